/*
 * Splits the payment method dialog into view, presenter and router; each of the three declares
 * onPaymentTypeSelected for the chosen payment.
 */
package com.brilatix.miniappsdk.modules.payment.contract

import com.brilatix.miniappsdk.entities.PaymentEntity

/**
 * The payment method dialog: it lists the user's payment methods and hands the chosen one to
 * whoever opened it.
 */
interface PaymentMethodContract {

    interface View {
        /**
         * Accepts null as well as a list.
         */
        fun setPayments(payments: List<PaymentEntity>?)

        fun onPaymentTypeSelected(payment: PaymentEntity)

        fun setOnClick(onClick: (payment: PaymentEntity) -> Unit)
    }

    interface Presenter {
        fun loadPayments()

        fun onPaymentTypeSelected(payment: PaymentEntity)
    }

    interface Router {
        fun onPaymentTypeSelected(payment: PaymentEntity)
    }
}
