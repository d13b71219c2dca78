/*
 * Turns presenter navigation requests into screen changes: it finishes the activity hosting the
 * injected payments fragment, or opens the payment web view activity with a bundle holding the
 * URL, optional script and toolbar title.
 */
package com.brilatix.modules.payment.router

import androidx.core.os.bundleOf
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.modules.payment.view.PaymentsFragment
import com.brilatix.modules.webview.payment.view.PaymentWebViewActivity
import javax.inject.Inject

class PaymentsRouter @Inject constructor(
    private val fragment: PaymentsFragment
) : PaymentsContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun addNewPayment(url: String, title: String, script: String?) {
        // A null script is still stored in the bundle under its key.
        PaymentWebViewActivity.navigate(fragment.activity, bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to script,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title
        ))
    }
}
