/*
 * Shows a paged list of pickup companies and forwards a chosen company to the parent fragment's
 * OrderAheadParentCallback. Its dependencies come from a component that the application context
 * must provide, and injectDependencies triggers the injection. Once the view exists, the list gets
 * the adapter, a divider and an end-of-list listener that asks the presenter for the next page.
 * Each page then arrives through setCompanies, which appends it to what the adapter already shows.
 * Loading uses the activity's progress indicator, and localized texts fill the adapter and the
 * empty-state views.
 */
package com.brilatix.orderahead.modules.pickup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.databinding.FragmentPickUpBinding
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.common.companies.adapter.CompanyAdapter
import com.brilatix.orderahead.modules.parent.OrderAheadParentCallback
import com.brilatix.orderahead.modules.pickup.contract.PickUpContract
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent
import com.brilatix.orderahead.modules.pickup.di.PickUpComponentProvider
import com.brilatix.orderahead.modules.pickup.presenter.PickUpPresenter
import com.brilatix.orderahead.utils.extensions.addDividerItemDecoration
import com.brilatix.orderahead.utils.extensions.addOnListEndListener

class PickUpFragment : BaseFragment<PickUpPresenter, PickUpContract.View, FragmentPickUpBinding>(),
    PickUpContract.View {

    /**
     * Built on first use; the cast throws if the application does not implement
     * PickUpComponentProvider.
     */
    private val component: PickUpComponent by lazy {
        (requireActivity().applicationContext as PickUpComponentProvider).providePickUpComponent(this)
    }

    /**
     * Taps do nothing while the parent fragment does not implement OrderAheadParentCallback, since
     * the call goes through the nullable parentCallback.
     */
    private val companyAdapter: CompanyAdapter by lazy {
        CompanyAdapter({ parentCallback?.onCompanyClick(it) },
            fontsProvider,
            colorsProvider)
    }

    companion object {

        fun newInstance(): PickUpFragment {
            return PickUpFragment()
        }

        private const val SINGLE_ITEM = 1
    }

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        viewAttachToParentRoot: Boolean
    ) -> FragmentPickUpBinding {
        return FragmentPickUpBinding::inflate
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getViewForBind() = this

    @Suppress("EmptyFunctionBlock")
    override fun applyColors() {
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getBinding()) {
            recyclerView.adapter = companyAdapter
            // Runs on every scroll-state change while the list cannot scroll further down, so the
            // presenter may be asked for the next page more than once.
            recyclerView.addOnListEndListener { presenter.loadNextPageCompanies() }
            recyclerView.addDividerItemDecoration()
        }
    }

    override fun applyFonts() {
        applyToViews(
            fontsProvider.bodyFont,
            getBinding().emptyStateTitle,
            getBinding().emptyStateSubtitle)
    }

    override fun handleEmptyCompaniesList() {
        with(getBinding()) {
            recyclerView.setVisible(true)
            emptyStateGroup.setVisible(true)
        }
    }

    /**
     * A page holding exactly one company opens that company straight away through the parent
     * callback, before the list is updated. This applies only while the list is still empty, so a
     * later page of size one does not trigger it.
     */
    override fun setCompanies(companies: List<CompanyEntity>) {
        if (companies.size == SINGLE_ITEM && companyAdapter.currentList.isEmpty()) {
            companies.firstOrNull()?.let { parentCallback?.onCompanyClick(it) }
        }

        // A fresh list is submitted so the adapter receives a new instance; for example, 20 shown
        // companies plus a page of 10 submits 30, with no check for duplicates.
        val existingItems = companyAdapter.currentList.toMutableList()
        existingItems.addAll(companies)
        companyAdapter.submitList(existingItems)
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        "Order_Ahead_In_App_Ordering",
        "Order_Ahead_No_Pickup_Found_Title",
        "Order_Ahead_No_Pickup_Found_Subtitle",
    )

    override fun setLocalization(texts: Map<String, String>) {
        // A missing key sets the matching text to null.
        companyAdapter.inAppOrderingText = texts["Order_Ahead_In_App_Ordering"]
        getBinding().emptyStateTitle.text = texts["Order_Ahead_No_Pickup_Found_Title"]
        getBinding().emptyStateSubtitle.text = texts["Order_Ahead_No_Pickup_Found_Subtitle"]
    }

    /**
     * Looked up on each access, so it follows whatever the current parent fragment is.
     */
    internal val parentCallback: OrderAheadParentCallback?
        get() = parentFragment as? OrderAheadParentCallback
}
