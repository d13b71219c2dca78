/*
 * Exposes three methods to JavaScript running in a WebView and forwards each call to the callback
 * given at construction. Only postMessage looks at its argument, and the other two ignore it.
 */
package com.brilatix.modules.microfrontend.webinterface

import android.webkit.JavascriptInterface

internal class WebViewInterface(private val callback: MicroFrontendWebViewInterfaceCallback) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        // Any other message, including null, is dropped without a callback.
        if (message == NAVIGATION_STATE_CHANGE) {
            callback.onNavigationStateChanged()
        }
    }

    @JavascriptInterface
    fun finish(message: String?) {
        callback.finish()
    }

    @JavascriptInterface
    fun hideBottomNavigationBar(message: String?) {
        callback.hideBottomNavigationBar()
    }

    companion object {
        private const val NAVIGATION_STATE_CHANGE = "navigationStateChange"
    }
}
