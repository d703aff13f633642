/*
 * Keeps the merchant's settings in one eagerly created instance reached through the static
 * getMerchantInstance. Java sees each property as a getter and setter pair.
 */
package net.calnero.paytm.nativesdk

/**
 * The merchant's details for the current transaction, one instance shared by the SDK and its host.
 */
class MerchantBL private constructor() {
    var mid: String = ""
    var token: String = ""
    var authentication: String? = null
    var isPaytmAssistEnabled: Boolean = false
    var isAoaEnabled: Boolean = false
    var isTransparentAppInvoke: Boolean = false
    var isAppInvoke: Boolean = false
    var ssoToken: String? = null
    /**
     * This is a non-null String, so a Java call setAmount(null) fails at once with Kotlin's
     * parameter-check NullPointerException.
     */
    var amount: String = ""
    var orderId: String? = null
    var merchantCallbackUrl: String? = null
    var clientId: String? = null
    var mobileNumber: String? = null

    /** The transaction token is what [token] reads. */
    fun setTxnToken(txnToken: String) {
        // Writes the same field that setToken writes, so whichever is called last wins.
        token = txnToken
    }

    companion object {
        private val merchantInstance = MerchantBL()

        @JvmStatic
        fun getMerchantInstance(): MerchantBL = merchantInstance
    }
}
