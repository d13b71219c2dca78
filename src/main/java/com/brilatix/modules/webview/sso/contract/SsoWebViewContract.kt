/*
 * Splits the sign-on screen into view, presenter and router: the presenter supplies the
 * WebViewClient built for a start URL and optional redirect URL, the view loads pages, and
 * handleRedirectUrl takes the URL that ended the flow.
 */
package com.brilatix.modules.webview.sso.contract

import android.webkit.WebViewClient
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.webview.contract.BaseWebViewContract

/**
 * Web view of a single sign-on provider; the first page whose URL starts with the redirect URL
 * ends the flow and is handed back to the caller.
 */
interface SsoWebViewContract {

    interface View : BaseWebViewContract.View {
        fun loadWebPage(url: String, redirectUrl: String?)
        fun handleRedirectUrl(url: String)
    }

    interface Presenter : BaseWebViewContract.Presenter {
        fun getWebViewClient(url: String, redirectUrl: String?): WebViewClient
    }

    interface Router : BaseRouter
}
