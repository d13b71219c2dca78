/*
 * Defines the contract for adding a payment card: the view collects and checks the form and hands
 * a PaymentEntity to the presenter, which calls goToPayments when done.
 */
package com.brilatix.modules.addpayment.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.payment.PaymentEntity

/**
 * The native form that stores a new payment card.
 */
interface AddPaymentContract {

    interface View : BaseView {
        /**
         * Called once the card is stored; the screen returns to the payments list.
         */
        fun goToPayments()
    }

    interface Presenter : BasePresenter {
        /**
         * Takes a nullable entity, so an implementation has to decide what a null payment means.
         */
        fun addNewPayment(payment: PaymentEntity?)
    }

    interface Router : BaseRouter
}
