/*
 * Shows the user's saved payment cards followed by one extra sentinel entry, and passes taps on
 * them to the presenter. The presenter is injected through a lazily built component and loads
 * cards on every resume. It answers through setPayments, onPaymentSelected and onPaymentDeleted,
 * which update the adapter in place. Status bar styling and the adapter are set up once the view
 * exists.
 */
package com.brilatix.modules.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentPaymentsBinding
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.modules.payment.adapter.PaymentsAdapter
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.modules.payment.di.DaggerPaymentsComponent
import com.brilatix.modules.payment.di.PaymentsComponent
import com.brilatix.modules.payment.presenter.PaymentsPresenter

class PaymentsFragment : BaseToolbarFragment<PaymentsPresenter, PaymentsContract.View,
    FragmentPaymentsBinding>(),
    PaymentsContract.View {

    companion object {
        fun newInstance(): PaymentsFragment {
            return PaymentsFragment()
        }
    }

    /**
     * Built on first access from the application's component and this fragment, so the activity
     * must be attached by then.
     */
    private val component: PaymentsComponent by lazy {
        DaggerPaymentsComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    private val paymentsAdapter: PaymentsAdapter by lazy {
        // The first callback gets an entry and an add-card flag: a true flag asks the presenter to
        // start adding a card, otherwise the entry's id becomes the default, and entries without
        // an id are ignored.
        PaymentsAdapter ({ paymentEntity, isAddingNewCard ->
            if (isAddingNewCard) {
                presenter.addNewPayment()
            } else paymentEntity?.id?.let { presenter.setDefaultPayment(it) }
        }, {
            // Delete requests likewise need a non-null id.
            paymentEntity -> paymentEntity?.id?.let { presenter.deletePayment(it) } }, fontsProvider)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentsBinding =
        FragmentPaymentsBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(ContextCompat.getColor(requireContext(), android.R.color.white))
        setDarkSystemBar(isDarkStatusBar = true)
        // Reading the adapter here creates it, so its callbacks exist before any list is
        // submitted.
        binding.paymentMethodsList.adapter = paymentsAdapter
    }

    override fun applyFonts() {
        fontsProvider.bodyBoldFont.applyToViews(binding.title)
        fontsProvider.bodyRegularFont.applyToViews(binding.previousScreenName)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(binding.title, binding.previousScreenName)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only on first display, so the list is refreshed after
        // coming back from another screen.
        presenter.loadPayments()
    }

    override fun getViewForBind(): PaymentsContract.View = this

    /**
     * With payments of ids 5, 7 and 5, the list becomes 5, 7, then the sentinel; a null list
     * yields only the sentinel.
     */
    override fun setPayments(payments: List<PaymentCardEntity>?, defaultPaymentId: Long) {
        val allPaymentCards: MutableList<PaymentCardEntity> = arrayListOf()
        payments?.let { allPaymentCards.addAll(it) }
        // Extra entry with a sentinel id appended after the saved cards
        allPaymentCards.add(PaymentCardEntity(Long.MIN_VALUE))
        // Deduplicating by id keeps the first entry per card, so cards sharing the same last
        // four digits still show separately and the sentinel entry is kept.
        paymentsAdapter.submitList(allPaymentCards.distinctBy { it.id }.toMutableList())
        // The default is marked only after the new list has been handed to the adapter.
        paymentsAdapter.setDefaultPayment(defaultPaymentId)
    }

    override fun onPaymentSelected(paymentId: Long) {
        // Only the adapter's marking changes; no reload follows.
        paymentsAdapter.setDefaultPayment(paymentId)
    }

    override fun onPaymentDeleted(paymentId: Long) {
        // Removes the row locally instead of reloading all cards.
        paymentsAdapter.deleteById(paymentId)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = listOf("Profile", "nav_left_Payment")

    override fun setLocalization(texts: Map<String, String>) {
        // A key missing from the map leaves the text null.
        binding.previousScreenName?.text = texts["Profile"]
        binding.title?.text = texts["nav_left_Payment"]
    }

    override fun getToolbarId(): Int = R.id.toolbar
}
