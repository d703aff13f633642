/*
 * Declares what the SDK asks of the host about the running transaction: ids, flow flags, analytics
 * event maps, wallet and UPI checks, progress UI and shutdown. Many getters share their names with
 * DirectPaymentBL and BasePaytmSDK fields, which is where PaymentHostExample puts the values it
 * later reads through this interface.
 */
package net.calnero.paytm.nativesdk.base

import android.content.Context
import android.view.View

interface PaytmHelper {
    fun isNativeJsonRequestSupported(): Boolean
    /**
     * The three overloads take one, two or four labels, and only this first one requires its label
     * to be non-null.
     */
    fun getGenericEventParams(verticalName: String, eventAction: String, eventLabel: String): Map<String, Any>
    fun getGenericEventParams(verticalName: String, eventAction: String, eventLabel: String?, eventLabel2: String?): Map<String, Any>
    fun getGenericEventParams(verticalName: String, eventAction: String, eventLabel: String?, eventLabel2: String?, eventLabel3: String?, eventLabel4: String?): Map<String, Any>
    fun getCorrelationId(info: String?): String?
    fun setTransId(transId: String?)
    fun setCashierRequestId(requestId: String?)
    fun isToCreateOrderPaytmSdk(): Boolean
    fun getRequestId(): String
    fun isPaytmWalletChecked(): Boolean
    fun startUpiPush(context: Context, vpaDetail: Any?, flowType: String, txnAmount: String, paymentFlow: String)
    fun getPaymentFlowAvailable(): String
    fun isWalletAmountSufficientToPay(): Boolean
    /**
     * In PaymentHostExample, a receiver for the local "kill" action is registered before this call
     * and reads the save_activity extra.
     */
    fun killPaytmSDK()
    fun isHybridCase(): Boolean
    fun getAllVpas(): List<Any>?
    fun getTransId(): String?
    fun getCashierRequestId(): String?
    fun sendGaEvents(gaEvent: Map<String, Any>)
    fun clearInstance()
    fun getExtraParamsPTC(): HashMap<String, Any>?
    fun oneClickTranscationListener(): OneClickTransactionInfo?
    fun gtmStringValues(): HashMap<String, Any>?
    fun isPaytmApp(context: Context): Boolean
    fun isOpeningAuto(): Boolean
    fun showPaymentProgressBar(view: View?)
    fun hideProgressBar(view: View?)
    fun isRecordingDisable(): Boolean
    fun isAppInvokeFlow(): Boolean
    fun getEncryptedAuthCode(info: String?): String?
}
