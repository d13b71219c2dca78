/*
 * Leaves the add-card screen by finishing the fragment's host activity; while the fragment is
 * detached, activity is null and finish does nothing.
 */
package com.brilatix.modules.webview.payment.router

import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment
import javax.inject.Inject

class PaymentWebViewRouter @Inject constructor(
    private val fragment: PaymentWebViewFragment
) : PaymentWebViewContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }
}
