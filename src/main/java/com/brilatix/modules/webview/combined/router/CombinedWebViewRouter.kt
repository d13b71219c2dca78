/*
 * Routes the combined web view screen by acting through the injected fragment's hosting activity.
 */
package com.brilatix.modules.webview.combined.router

import com.brilatix.modules.webview.combined.contract.CombinedWebViewContract
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment
import javax.inject.Inject

class CombinedWebViewRouter @Inject constructor(
    private val fragment: CombinedWebViewFragment
) : CombinedWebViewContract.Router {

    override fun finish() {
        // When the fragment is detached, activity is null and nothing is finished.
        fragment.activity?.finish()
    }

    override fun openWebPage() {
    }
}
