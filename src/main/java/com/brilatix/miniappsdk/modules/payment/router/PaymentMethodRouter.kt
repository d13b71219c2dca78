/*
 * Routes the chosen payment out of the payment method dialog.
 */
package com.brilatix.miniappsdk.modules.payment.router

import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment

import javax.inject.Inject

/**
 * Holds the fragment bound when its subcomponent was created.
 */
class PaymentMethodRouter @Inject constructor(
    private val fragment: PaymentMethodFragment
) : PaymentMethodContract.Router {

    /**
     * Hands the choice to the dialog's listener and closes the dialog.
     */
    override fun onPaymentTypeSelected(payment: PaymentEntity) {
        // The listener runs before dismiss is requested.
        fragment.onPaymentTypeSelected(payment)
        fragment.dismiss()
    }
}
