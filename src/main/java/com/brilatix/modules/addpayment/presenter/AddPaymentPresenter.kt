/*
 * Inserts a payment through the repository and sends the bound view to the payments screen on
 * success. bindView stores the view and unbindView clears it; the success callback reads the field
 * when it fires, so after unbinding, navigation is skipped. Failures are only logged with Timber.
 */
package com.brilatix.modules.addpayment.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.modules.addpayment.contract.AddPaymentContract
import com.brilatix.services.PaymentsRepository
import javax.inject.Inject
import timber.log.Timber

class AddPaymentPresenter @Inject constructor(private val router: AddPaymentContract.Router,
                                              private val paymentsRepository: PaymentsRepository) : AddPaymentContract.Presenter {

    private var view: AddPaymentContract.View? = null

    /**
     * A null payment makes no repository call.
     */
    override fun addNewPayment(payment: PaymentEntity?) {
        payment?.apply {
            paymentsRepository.insertPayment(this)
                    .subscribe({ view?.goToPayments() }, { e ->
                        Timber.e(e)
                    })
        }
    }

    /**
     * The cast is unchecked, so a view that does not implement AddPaymentContract.View throws
     * ClassCastException here.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as AddPaymentContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() = Unit
    override fun loadLocalization(keys: MutableList<String>) = Unit
}
