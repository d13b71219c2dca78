/*
 * Divides the saved-cards screen into view, presenter and router: the presenter loads cards and
 * the default id into the view, deletes a card or sets the default by id, and opens the add-card
 * web page through the router. The view's onPaymentSelected and onPaymentDeleted take the id of
 * the affected card.
 */
package com.brilatix.modules.payment.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.payment.PaymentCardEntity

/**
 * The user's saved payment cards, the default one among them, and adding a new card.
 */
interface PaymentsContract {

    interface View : BaseView {
        /**
         * defaultPaymentId is Long.MIN_VALUE when no card has been chosen as default.
         */
        fun setPayments(payments: List<PaymentCardEntity>?, defaultPaymentId: Long)

        fun onPaymentSelected(paymentId: Long)

        fun onPaymentDeleted(paymentId: Long)
    }

    interface Presenter : BasePresenter {
        fun loadPayments()

        fun addNewPayment()

        fun deletePayment(id: Long)

        fun setDefaultPayment(id: Long)
    }

    interface Router : BaseRouter {
        /**
         * Opens the payment web page at url; script, when given, runs in the page once loaded.
         */
        fun addNewPayment(url: String, title: String, script: String?)
    }
}
