/*
 * Declares the merchant values the SDK reads, named after MerchantBL's properties.
 * PaymentHostExample sets only mid, token and order id here, and reads amount and mobile number
 * that were set on MerchantBL.
 */
package net.calnero.paytm.nativesdk.base

interface MerchantHelper {
    fun setTxnToken(token: String)
    fun setMid(mid: String)
    fun getMid(): String
    fun getToken(): String
    fun getAuthentication(): String?
    fun isPaytmAssistEnabled(): Boolean
    fun isAoaEnabled(): Boolean
    fun isTransparentAppInvoke(): Boolean
    fun isAppInvoke(): Boolean
    fun getSsoToken(): String?
    fun getAmount(): String
    fun setOrderId(orderId: String)
    fun getOrderId(): String?
    fun getCallBackUrl(): String?
    fun getCustomerId(): String?
    fun getMobileNumber(): String?
    fun getCustSDKVersion(): String?
}
