/*
 * Adapts the PaytmHelper interface for this SDK. State-bearing calls forward to the
 * DirectPaymentBL and BasePaytmSDK singletons or to CommonUtility. Most other members are fixed
 * answers: false for capability checks, empty maps for analytics, null for the VPA list, and empty
 * bodies for UI and UPI actions. Transaction and cashier request ids are written and read back
 * through BasePaytmSDK. killPaytmSDK asks in-process receivers to shut down.
 */
package net.calnero.paytm.nativesdk

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import net.calnero.paytm.nativesdk.base.OneClickTransactionInfo
import net.calnero.paytm.nativesdk.base.PaytmHelper
import net.calnero.paytm.nativesdk.common.utils.CommonUtility

class PaytmHelperImpl : PaytmHelper {
    override fun isNativeJsonRequestSupported(): Boolean {
        return DirectPaymentBL.getInstance().isNativeJsonRequestSupported
    }

    override fun getGenericEventParams(
        verticalName: String,
        eventAction: String,
        eventLabel: String
    ): Map<String, Any> {
        // Returns a new empty map on every call, so callers may add to it without affecting other
        // calls. All three overloads behave this way.
        return LinkedHashMap<String, Any>()
    }

    override fun getGenericEventParams(
        verticalName: String,
        eventAction: String,
        eventLabel: String?,
        eventLabel2: String?
    ): Map<String, Any> {
        return LinkedHashMap<String, Any>()
    }

    override fun getGenericEventParams(
        verticalName: String,
        eventAction: String,
        eventLabel: String?,
        eventLabel2: String?,
        eventLabel3: String?,
        eventLabel4: String?
    ): Map<String, Any> {
        return LinkedHashMap<String, Any>()
    }

    override fun getCorrelationId(info: String?): String? {
        return CommonUtility.getCorrelationId(info)
    }

    /**
     * Stored in BasePaytmSDK and returned by getTransId.
     */
    override fun setTransId(transId: String?) {
        BasePaytmSDK.setTransId(transId)
    }

    /**
     * Stored in BasePaytmSDK and returned by getCashierRequestId.
     */
    override fun setCashierRequestId(requestId: String?) {
        BasePaytmSDK.setCashierRequestId(requestId)
    }

    override fun isToCreateOrderPaytmSdk(): Boolean {
        return false
    }

    override fun getRequestId(): String {
        return DirectPaymentBL.getInstance().requestId
    }

    override fun isPaytmWalletChecked(): Boolean {
        return false
    }

    override fun startUpiPush(
        context: Context,
        vpaDetail: Any?,
        flowType: String,
        txnAmount: String,
        paymentFlow: String
    ) {
    }

    override fun getPaymentFlowAvailable(): String {
        return DirectPaymentBL.getInstance().paymentFlowAvailable
    }

    override fun isWalletAmountSufficientToPay(): Boolean {
        return false
    }

    /**
     * Does nothing when BasePaytmSDK has no application context, so calling it before the SDK
     * holds a context sends no broadcast.
     */
    override fun killPaytmSDK() {
        if (BasePaytmSDK.getApplicationContext() != null) {
            // Receivers registered for the "kill" action get save_activity set to "none".
            val intent = Intent("kill").putExtra("save_activity", "none")
            // The context is fetched a second time here; the !! depends on it still being non-null
            // after the check above. LocalBroadcastManager delivers only to receivers in this
            // app's process.
            LocalBroadcastManager.getInstance(BasePaytmSDK.getApplicationContext()!!)
                .sendBroadcast(intent)
        }
    }

    override fun isHybridCase(): Boolean {
        return false
    }

    /**
     * Returns null rather than an empty list, so callers must handle null.
     */
    override fun getAllVpas(): List<Any>? {
        return null
    }

    override fun getTransId(): String? {
        return BasePaytmSDK.getTransId()
    }

    override fun getCashierRequestId(): String? {
        return BasePaytmSDK.getCashierRequestId()
    }

    /**
     * Analytics events passed here are discarded.
     */
    override fun sendGaEvents(gaEvent: Map<String, Any>) {}

    override fun clearInstance() {
    }

    /**
     * Reads the current value from the DirectPaymentBL singleton, which may be null.
     */
    override fun getExtraParamsPTC(): HashMap<String, Any>? {
        return DirectPaymentBL.getInstance().extraParamsPTC
    }


    override fun oneClickTranscationListener(): OneClickTransactionInfo? {
        return DirectPaymentBL.getInstance().oneClickTranscationListener
    }

    override fun gtmStringValues(): HashMap<String, Any>? {
        return DirectPaymentBL.getInstance().gtmStringValues
    }

    override fun isPaytmApp(context: Context): Boolean {
        return false
    }

    override fun isOpeningAuto(): Boolean {
        return DirectPaymentBL.getInstance().isOpeningAuto
    }

    override fun showPaymentProgressBar(view: View?) {
    }

    override fun hideProgressBar(view: View?) {
    }

    override fun isRecordingDisable(): Boolean {
        return false
    }

    override fun isAppInvokeFlow(): Boolean {
        return false
    }

    /**
     * Delegates to CommonUtility; a null info is passed through unchanged.
     */
    override fun getEncryptedAuthCode(info: String?): String? {
        return CommonUtility.getEncryptedAuthCode(info)
    }
}
