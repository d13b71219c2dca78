/*
 * Shows the payment methods in a dialog and relays the user's choice. Dependencies are injected in
 * onViewCreated from a component that the application object supplies. The fragment then binds
 * itself to the presenter and asks it to load, and the presenter answers synchronously through
 * setPayments. Taps in the list go to the presenter and router, while onPaymentTypeSelected
 * forwards a payment to the callback set through setOnClick.
 */
package com.brilatix.miniappsdk.modules.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.miniappsdk.R
import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.adapter.PaymentMethodAdapter
import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponent
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponentProvider
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter
import javax.inject.Inject

class PaymentMethodFragment : DialogFragment(), PaymentMethodContract.View {
    @Inject
    lateinit var presenter: PaymentMethodPresenter

    @Inject
    lateinit var fontsProvider: FontsProvider

    /**
     * Stays null until setOnClick is called; until then, onPaymentTypeSelected does nothing.
     */
    private var onClick: ((PaymentEntity) -> Unit)? = null

    // The application context is expected to provide the payment component
    private val component: PaymentMethodComponent by lazy {
        (requireActivity().applicationContext as PaymentMethodComponentProvider)
            .providePaymentsComponent(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated against container with attachToRoot false, so the returned view
        // is the inflated layout and the fragment manager attaches it.
        return inflater.inflate(R.layout.fragment_payment_method, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first access to component runs the lazy lookup, which throws ClassCastException if
        // the application does not implement PaymentMethodComponentProvider; presenter and
        // fontsProvider are unset before this line.
        component.inject(this)
        // Binding must come before loadPayments, because the presenter calls setPayments during
        // that call and drops the list if no view is bound.
        presenter.bindView(view = this)
        presenter.loadPayments()
        fontsProvider.bodyFont.applyToViews(
            requireView().findViewById<TextView>(R.id.title)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the presenter's reference means later results are not delivered to this
        // fragment.
        presenter.unbindView()
    }

    override fun setPayments(payments: List<PaymentEntity>?) {
        requireView().findViewById<RecyclerView>(R.id.payment_methods_list).apply {
            // A new adapter is built on every call, and its click handler goes to the presenter
            // rather than to onClick.
            adapter = PaymentMethodAdapter(
                requireContext(),
                presenter::onPaymentTypeSelected,
                fontsProvider
            ).apply {
                submitList(payments)
            }
        }
    }

    override fun onPaymentTypeSelected(payment: PaymentEntity) {
        onClick?.invoke(payment)
    }

    override fun setOnClick(onClick: (payment: PaymentEntity) -> Unit) {
        this.onClick = onClick
    }

    companion object {
        const val TAG = "PaymentMethodFragment"
        fun newInstance() =
            PaymentMethodFragment()
    }

}
