/*
 * Ties the add-card screen together: the view adds nothing to the base web view, the presenter
 * receives the card read from the page through savePaymentCard, and the router adds nothing to
 * BaseRouter.
 */
package com.brilatix.modules.webview.payment.contract

import com.brilatix.app.data.payments.entities.PaymentCardScript
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.webview.contract.BaseWebViewContract

/**
 * The add-card page of the payment processor; the page posts the tokenized card back to the app.
 */
interface PaymentWebViewContract {

    interface View : BaseWebViewContract.View

    interface Presenter : BaseWebViewContract.Presenter {
        fun savePaymentCard(card: PaymentCardScript)
    }

    interface Router : BaseRouter
}
