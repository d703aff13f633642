/*
 * Declares what the SDK asks of its assist provider: starting and removing the assist, URL and
 * bank updates, fragment listener registration, and the web client to install.
 */
package net.calnero.paytm.nativesdk.base

import android.app.Activity
import android.content.Context
import android.webkit.WebView

import androidx.fragment.app.Fragment

import net.calnero.paytm.nativesdk.NativeWebViewClient

interface EasyPayProvider {
    /** Told by NativeWebViewClient when a page of the payment web view has finished loading. */
    interface NativeWebClientListener {
        fun onPageFinished(view: WebView?, url: String?)
    }

    fun onBackPressClicked()
    fun startAssist()
    fun removeAssist()
    fun onUrlChanged(url: String?)
    fun setBankInfo(bankCode: String?, payType: String?, cardScheme: String?)
    fun startConfigAssist(configContext: Context, isEasyActive: Boolean, isEasyEnabled: Boolean, viewID: Int, webView: WebView, activity: Activity, orderID: String, mid: String)
    /**
     * This takes a Fragment, while NativeWebViewClient stores only NativeWebClientListeners, so
     * PaymentHostExample passes a fragment that implements both.
     */
    fun addAssistWebClientListener(fragment: Fragment)
    fun removeAssistWebClientListener(fragment: Fragment)
    fun getWebClientInstance(activity: Activity): NativeWebViewClient
}
