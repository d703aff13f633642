/*
 * Holds the direct-payment settings in one eagerly created instance reached through getInstance,
 * which @JvmStatic exposes to Java as a static method. The Strings start empty, and the maps and
 * the listener start null.
 */
package net.calnero.paytm.nativesdk

import net.calnero.paytm.nativesdk.base.OneClickTransactionInfo

/**
 * The direct-payment state of the current transaction, one instance shared by the SDK and its host.
 */
class DirectPaymentBL private constructor() {
    var isNativeJsonRequestSupported: Boolean = false
    var requestId: String = ""
    var paymentFlowAvailable: String = ""
    var extraParamsPTC: HashMap<String, Any>? = null
    var oneClickTranscationListener: OneClickTransactionInfo? = null
    /**
     * common.helpers.GTMLoader reads this map and answers null for every key while the map is
     * null.
     */
    var gtmStringValues: HashMap<String, Any>? = null
    var isOpeningAuto: Boolean = false

    companion object {
        private val instance = DirectPaymentBL()

        @JvmStatic
        fun getInstance(): DirectPaymentBL = instance
    }
}
