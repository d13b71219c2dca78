/*
 * Merges the base, SDK and simple web view contracts into one Router, Presenter and View, so a
 * single screen can offer both the SDK bridge and the plain page behaviour.
 */
package com.brilatix.modules.webview.combined.contract

import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.webview.contract.BaseWebViewContract
import com.brilatix.modules.webview.sdk.contract.SdkWebViewContract
import com.brilatix.modules.webview.simple.contract.SimpleWebViewContract

interface CombinedWebViewContract {

    interface Router : BaseRouter, SdkWebViewContract.Router, SimpleWebViewContract.Router

    /**
     * Any implementer must provide every presenter method of all three parents.
     */
    interface Presenter : BaseWebViewContract.Presenter, SdkWebViewContract.Presenter, SimpleWebViewContract.Presenter

    interface View : BaseWebViewContract.View, SdkWebViewContract.View, SimpleWebViewContract.View
}
