/*
 * Gives the payment screens a single shared web view client and otherwise does nothing: every
 * assist, URL, bank-info and back-press callback has an empty body. getWebClientInstance creates
 * the client the first time it is called and returns the same one afterwards. The listener add and
 * remove methods only act once that client exists.
 */
package net.calnero.paytm.nativesdk

import android.app.Activity
import android.content.Context
import android.webkit.WebView

import androidx.fragment.app.Fragment

import net.calnero.paytm.nativesdk.base.EasyPayProvider

class EasyPayProviderImpl : EasyPayProvider {

    /**
     * Null until getWebClientInstance first runs, so listener calls made before then are skipped
     * by the safe calls below.
     */
    private var mWebViewClient: NativeWebViewClient? = null

    override fun onBackPressClicked() {
    }

    override fun startAssist() {
    }

    override fun removeAssist() {
    }

    override fun onUrlChanged(url: String?) {
    }

    override fun setBankInfo(bankCode: String?, payType: String?, cardScheme: String?) {
    }

    override fun startConfigAssist(configContext: Context, isEasyActive: Boolean, isEasyEnabled: Boolean, viewID: Int, webView: WebView, activity: Activity, orderID: String, mid: String) {
    }

    override fun addAssistWebClientListener(fragment: Fragment) {
        // The fragment must implement NativeWebClientListener, or this cast throws a
        // ClassCastException.
        mWebViewClient?.addWebClientListeners(fragment as EasyPayProvider.NativeWebClientListener?)
    }

    override fun removeAssistWebClientListener(fragment: Fragment) {
        mWebViewClient?.removeWebClientListener(fragment as EasyPayProvider.NativeWebClientListener?)
    }

    override fun getWebClientInstance(activity: Activity): NativeWebViewClient {
        if (mWebViewClient == null) {
            // Built with a null argument; the activity passed in is not handed to the client.
            mWebViewClient = NativeWebViewClient(null)
        }
        return mWebViewClient as NativeWebViewClient
    }

}
