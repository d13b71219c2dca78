/*
 * Navigation for the simple web view screen, reaching the host activity through the fragment bound
 * in its component; finish does nothing while detached.
 */
package com.brilatix.modules.webview.simple.router

import com.brilatix.modules.webview.simple.contract.SimpleWebViewContract
import com.brilatix.modules.webview.simple.view.SimpleWebViewFragment
import javax.inject.Inject

class SimpleWebViewRouter @Inject constructor(
    private val fragment: SimpleWebViewFragment
) : SimpleWebViewContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openWebPage() {
    }
}
