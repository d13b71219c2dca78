/*
 * Declares the presenter, view and router roles of the simple web view screen on top of the shared
 * web view contracts.
 */
package com.brilatix.modules.webview.simple.contract

import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.webview.contract.BaseWebViewContract

class SimpleWebViewContract {

    interface Presenter : BaseWebViewContract.Presenter

    interface View : BaseWebViewContract.View {

        fun setTitle(webPageTitle: String)
    }

    interface Router : BaseRouter {

        fun openWebPage()
    }
}
