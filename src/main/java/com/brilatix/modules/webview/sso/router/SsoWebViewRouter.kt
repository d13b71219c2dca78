/*
 * Navigation for the sign-on screen; the router holds the very fragment bound in
 * SsoWebViewComponent and ends the flow by finishing whatever activity hosts it.
 */
package com.brilatix.modules.webview.sso.router

import com.brilatix.modules.webview.sso.contract.SsoWebViewContract
import com.brilatix.modules.webview.sso.view.SsoWebViewFragment
import javax.inject.Inject

class SsoWebViewRouter @Inject constructor(
    private val fragment: SsoWebViewFragment
) : SsoWebViewContract.Router {

    /**
     * Closes the hosting activity; does nothing while the fragment is detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
