/*
 * Passes WebViewClient's page-finished callback on to a listener list that may change while the
 * callback runs. Nulls and duplicates never enter the list.
 */
package net.calnero.paytm.nativesdk

import android.webkit.WebView
import android.webkit.WebViewClient

import net.calnero.paytm.nativesdk.base.EasyPayProvider

/**
 * The payment web view's client: tells each of its listeners when a page has finished loading.
 * The constructor's listener, when not null, is the first one.
 */
class NativeWebViewClient(listener: EasyPayProvider.NativeWebClientListener?) : WebViewClient() {

    private val listeners = ArrayList<EasyPayProvider.NativeWebClientListener>()

    init {
        addWebClientListeners(listener)
    }

    fun addWebClientListeners(listener: EasyPayProvider.NativeWebClientListener?) {
        // Duplicates are found with equals, so adding A twice and then null leaves a single entry.
        if (listener != null && listener !in listeners) {
            listeners.add(listener)
        }
    }

    fun removeWebClientListener(listener: EasyPayProvider.NativeWebClientListener?) {
        listeners.remove(listener)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Iterating a copy lets a listener remove itself or others during the callback without a
        // ConcurrentModificationException. A listener removed mid-loop still gets this call.
        for (listener in ArrayList(listeners)) {
            listener.onPageFinished(view, url)
        }
    }
}
