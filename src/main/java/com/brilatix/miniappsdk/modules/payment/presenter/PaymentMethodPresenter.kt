/*
 * Serves the payment-method list from a bundled JSON asset instead of the network. loadPayments
 * reads the asset, parses it with Moshi, converts each entry to a domain entity and pushes the
 * result to the bound view. The view is held only between bindView and unbindView, and selections
 * are passed straight to the router.
 */
package com.brilatix.miniappsdk.modules.payment.presenter

import android.content.Context
import com.brilatix.miniappsdk.data.api.entities.Payment
import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract
import com.brilatix.miniappsdk.services.PaymentMethodRepository
import com.brilatix.miniappsdk.utils.extensions.loadJSONFromAssets
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

class PaymentMethodPresenter @Inject constructor(
    private val context: Context,
    private val router: PaymentMethodContract.Router,
    private val paymentsRepository: PaymentMethodRepository,
) : PaymentMethodContract.Presenter {

    private var view: PaymentMethodContract.View? = null

    fun bindView(view: PaymentMethodContract.View) {
        this.view = view
    }

    fun unbindView() {
        view = null
    }

    override fun loadPayments() {
        // If the asset read or fromJson returns null, payments is null and is still handed to the
        // view; malformed JSON makes Moshi throw out of this method.
        val payments: List<PaymentEntity>? = context.loadJSONFromAssets(PAYMENTS_FILE_NAME)?.let {
            Moshi
                .Builder()
                .build()
                .adapter<List<Payment>>(
                    Types.newParameterizedType(
                        List::class.java,
                        Payment::class.java
                    )
                )
                .fromJson(it)
        }?.map {
            it.toDomainEntity()
        }

        handleLoadedPayments(payments)
    }

    override fun onPaymentTypeSelected(payment: PaymentEntity) {
        router.onPaymentTypeSelected(payment)
    }

    private fun handleLoadedPayments(payments: List<PaymentEntity>?) {
        // If no view is bound, the loaded list is dropped.
        view?.setPayments(payments)
    }

    companion object {
        private const val PAYMENTS_FILE_NAME = "payment_methods.json"
    }
}
