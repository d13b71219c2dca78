/*
 * Navigation for the SDK web view screen; finish closes the fragment's host activity and is a
 * no-op while the fragment is detached.
 */
package com.brilatix.modules.webview.sdk.router

import com.brilatix.modules.webview.sdk.contract.SdkWebViewContract
import com.brilatix.modules.webview.sdk.view.SdkWebViewFragment
import javax.inject.Inject

class SdkWebViewRouter @Inject constructor(
    private val fragment: SdkWebViewFragment
) : SdkWebViewContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openWebPage() {
    }
}
