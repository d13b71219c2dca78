/*
 * Shows the delivery companies list and the chosen delivery address, acting as the passive view
 * for DeliveryPresenter. Dependencies come from a component supplied by the application object.
 * The presenter is asked to reload the address on every resume, address taps are forwarded to it,
 * and it answers through setSelectedAddress. The list and an empty-state group are toggled so only
 * one is visible at a time, and company taps are passed up to the parent fragment.
 */
package com.brilatix.orderahead.modules.delivery.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentDeliveryBinding
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.common.companies.adapter.CompanyAdapter
import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponentProvider
import com.brilatix.orderahead.modules.delivery.presenter.DeliveryPresenter
import com.brilatix.orderahead.modules.parent.OrderAheadParentCallback
import com.brilatix.orderahead.utils.extensions.addDividerItemDecoration

class DeliveryFragment :
    BaseFragment<DeliveryPresenter, DeliveryContract.View, FragmentDeliveryBinding>(),
    DeliveryContract.View {

    /**
     * Built lazily so requireActivity runs only once the fragment is attached; the application
     * object must implement DeliveryComponentProvider or the cast throws ClassCastException.
     */
    private val component: DeliveryComponent by lazy {
        (requireActivity().applicationContext as DeliveryComponentProvider)
            .provideDeliveryComponent(fragment = this)
    }

    private val companyAdapter by lazy {
        // One lazy instance, so the text set in setLocalization and the lists from setCompanies
        // reach the same adapter.
        CompanyAdapter(
            onClick = { company ->
                parentCallback?.onCompanyClick(company, shouldShowCart = true)
            },
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )
    }

    /**
     * Resolved on each access; when the parent fragment does not implement
     * OrderAheadParentCallback, company taps do nothing.
     */
    private val parentCallback: OrderAheadParentCallback?
        get() = parentFragment as? OrderAheadParentCallback

    override fun getViewForBind(): DeliveryContract.View = this

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeliveryBinding =
        FragmentDeliveryBinding::inflate

    override fun injectDependencies() {
        // This is the only use of the lazy component, so the application cast above happens here.
        component.inject(fragment = this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.address.setOnClickListener { presenter.handleAddressClick() }
    }

    override fun applyFonts() {
        applyToViews(
            fontsProvider.bodyFont,
            binding.address,
            binding.emptyStateTitle,
            binding.emptyStateSubtitle
        )
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.address
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shown address is reloaded each time the screen comes back
        // to the foreground.
        presenter.loadDefaultBuilding()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * setCompanies makes the list visible again and hides the empty state.
     */
    override fun handleEmptyCompaniesList() {
        binding.recyclerView.setVisible(show = false)
        binding.emptyStateGroup.setVisible(show = true)
    }

    override fun setCompanies(companies: MutableList<CompanyEntity>) {
        binding.recyclerView.setVisible(show = true)
        binding.emptyStateGroup.setVisible(show = false)
        // The adapter is attached here rather than in onViewCreated, so the RecyclerView has no
        // adapter until the first setCompanies call.
        binding.recyclerView.apply {
            companyAdapter.submitList(companies)
            adapter = companyAdapter
            addDividerItemDecoration()
        }
    }

    override fun setSelectedAddress(selectedAddress: AddressEntity) {
        setAddressIcon(selectedAddress)
        // Only street1 is shown; the other address fields are not displayed.
        binding.address.text = selectedAddress.street1
    }

    private fun setAddressIcon(selectedAddress: AddressEntity) {
        val color = ContextCompat.getColor(requireContext(), R.color.address_icon)
        // An ownerType of exactly "USER" gets the location arrow; any other value, including null,
        // gets the building icon.
        val iconName = if (selectedAddress.ownerType == "USER") {
            "far_location_arrow"
        } else {
            "far_building"
        }
        binding.addressIcon.setImageDrawable(requireContext().getFontsAwesomeIcon(iconName, color))
    }

    override fun getLocalizationKeys(): List<String> {
        // These keys must match the ones read in setLocalization, or those texts stay unset.
        return listOf(
                "Order_Ahead_In_App_Ordering",
                "Order_Ahead_No_Delivery_Found_Title",
                "Order_Ahead_No_Delivery_Found_Subtitle"
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        // A key missing from texts assigns null here.
        companyAdapter.inAppOrderingText = texts["Order_Ahead_In_App_Ordering"]
        binding.emptyStateTitle.text = texts["Order_Ahead_No_Delivery_Found_Title"]
        binding.emptyStateSubtitle.text = texts["Order_Ahead_No_Delivery_Found_Subtitle"]
    }

    companion object {
        /**
         * Takes no arguments because the presenter loads the address itself once the fragment
         * resumes.
         */
        fun newInstance() = DeliveryFragment()
    }
}
