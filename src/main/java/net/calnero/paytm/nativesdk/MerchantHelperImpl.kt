/*
 * Adapts the MerchantHelper interface to the shared merchant state held by MerchantBL. Every
 * method fetches MerchantBL.getMerchantInstance() on each call and keeps no copy. Values set here
 * are therefore seen by any other code reading that instance, and the reverse also holds.
 */
package net.calnero.paytm.nativesdk

import net.calnero.paytm.nativesdk.base.MerchantHelper

class MerchantHelperImpl: MerchantHelper {
    /**
     * Goes through the instance's setter method rather than assigning a property, so whether
     * getToken returns this exact value depends on MerchantBL.
     */
    override fun setTxnToken(token: String) {
        MerchantBL.getMerchantInstance().setTxnToken(token)
    }

    override fun setMid(mid: String) {
        MerchantBL.getMerchantInstance().mid = mid
    }

    override fun getMid(): String {
        return MerchantBL.getMerchantInstance().mid
    }

    override fun getToken(): String {
        return MerchantBL.getMerchantInstance().token
    }

    override fun getAuthentication(): String? {
        return MerchantBL.getMerchantInstance().authentication
    }

    override fun isPaytmAssistEnabled(): Boolean {
        return MerchantBL.getMerchantInstance().isPaytmAssistEnabled
    }

    override fun isAoaEnabled(): Boolean {
        return MerchantBL.getMerchantInstance().isAoaEnabled
    }

    override fun isTransparentAppInvoke(): Boolean {
        return MerchantBL.getMerchantInstance().isTransparentAppInvoke
    }

    override fun isAppInvoke(): Boolean {
        return MerchantBL.getMerchantInstance().isAppInvoke
    }

    override fun getSsoToken(): String? {
        return MerchantBL.getMerchantInstance().ssoToken
    }

    override fun getAmount(): String {
        return MerchantBL.getMerchantInstance().amount
    }

    override fun setOrderId(orderId: String) {
        MerchantBL.getMerchantInstance().orderId = orderId
    }

    override fun getOrderId(): String? {
        return MerchantBL.getMerchantInstance().orderId
    }

    override fun getCallBackUrl(): String? {
        return MerchantBL.getMerchantInstance().merchantCallbackUrl
    }

    /**
     * The customer id is the merchant instance's clientId.
     */
    override fun getCustomerId(): String? {
        return MerchantBL.getMerchantInstance().clientId
    }

    override fun getMobileNumber(): String? {
        return MerchantBL.getMerchantInstance().mobileNumber
    }

    override fun getCustSDKVersion(): String? {
        // A fixed literal; it does not come from the merchant state or the build.
        return "1.2.0"
    }
}
