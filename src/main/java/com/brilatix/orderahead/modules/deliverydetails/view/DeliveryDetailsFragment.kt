/*
 * Shows the user's delivery addresses so one can be chosen, and forwards every user action to
 * DeliveryDetailsPresenter. The base fragment supplies the binding, presenter, fonts and colors,
 * and this class gives it the layout inflater, the toolbar id and itself as the view. After the
 * view is created, click listeners are attached and the fragment arguments go to the presenter.
 * The "selected_address" entry in those arguments comes from newInstance. setAddresses,
 * showLoading and hideLoading are the entry points that update the list and the progress
 * indicator. Localized texts are requested by the keys in getLocalizationKeys and written into the
 * views by setLocalization.
 */
package com.brilatix.orderahead.modules.deliverydetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentDeliveryDetailsBinding
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.deliverydetails.adapter.AddressesAdapter
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponentProvider
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter

class DeliveryDetailsFragment: BaseToolbarFragment<DeliveryDetailsPresenter, DeliveryDetailsContract.View, FragmentDeliveryDetailsBinding>(),
    DeliveryDetailsContract.View {

    companion object {
        /**
         * The key is always stored, holding null when no address is given. It must keep the same
         * name that DeliveryDetailsActivity uses for its intent extra.
         */
        fun newInstance(preselectedAddress: AddressEntity? = null) = DeliveryDetailsFragment().apply {
            arguments = bundleOf(
                "selected_address" to preselectedAddress
            )
        }
    }

    override fun getBindingInflater(): (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentDeliveryDetailsBinding {
        return FragmentDeliveryDetailsBinding::inflate
    }

    override fun getViewForBind(): DeliveryDetailsContract.View = this

    override fun getToolbarId(): Int { return R.id.toolbar }

    /**
     * The application-context cast runs on first access, and it throws ClassCastException if the
     * application does not implement DeliveryDetailsComponentProvider.
     */
    private val component: DeliveryDetailsComponent by lazy {
        (requireActivity().applicationContext as DeliveryDetailsComponentProvider)
            .provideDeliveryDetailsComponent(this)
    }

    /**
     * Built once and reused by every setAddresses call. A tap on an address is forwarded to
     * presenter.onAddressSelected.
     */
    private val addressesAdapter: AddressesAdapter by lazy {
        AddressesAdapter ({ presenter.onAddressSelected(it) }, fontsProvider, colorsProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()

        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Listeners are attached first. Then the arguments bundle, including a possibly null
        // "selected_address", is passed unchanged to the presenter.
        presenter.loadAddresses(arguments)
    }

    /**
     * Only the title uses titleFont, while the apply button and both labels use bodyFont.
     */
    override fun applyFonts() {
        with(fontsProvider) {
            applyToViews(titleFont, binding.title)
            applyToViews(bodyFont, binding.apply, binding.whereTitle, binding.tapToEnterNewAddress)
        }
    }

    /**
     * Only the two labels are given defaultTextColor here.
     */
    override fun applyColors() {
        with(colorsProvider) {
            setColorToViews(defaultTextColor, binding.whereTitle, binding.tapToEnterNewAddress)
        }
    }

    override fun injectDependencies() = component.inject(this)

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * The adapter gets the selected UUID as its default address before the new list is submitted,
     * then is attached to the list view. The same adapter instance is used across calls.
     */
    override fun setAddresses(addresses: List<AddressEntity>, selectedAddressUuid: String) {
        binding.recyclerList.apply {
            addressesAdapter.setDefaultAddressUuid(defaultAddressUuid = selectedAddressUuid)
            addressesAdapter.submitList(addresses)
            adapter = addressesAdapter
        }
    }

    /**
     * These keys must match the ones read in setLocalization.
     */
    override fun getLocalizationKeys(): List<String> = listOf (
        "Order_Ahead_Apply",
        "Order_Ahead_Delivery_Details",
        "Order_Ahead_Where",
        "Order_Ahead_Tap_To_Enter_New_Address"
    )

    /**
     * Any key missing from texts yields null, which leaves that view without text.
     */
    override fun setLocalization(texts: Map<String, String>) {
        with(binding) {
            apply.text = texts["Order_Ahead_Apply"]
            title.text = texts["Order_Ahead_Delivery_Details"]
            whereTitle.text = texts["Order_Ahead_Where"]
            tapToEnterNewAddress.text = texts ["Order_Ahead_Tap_To_Enter_New_Address"]
        }
    }

    /**
     * The close, apply and new-address buttons each call one presenter handler with no data.
     * Choosing an address goes through the adapter callback instead.
     */
    private fun setListeners() {
        binding.close.setOnClickListener { presenter.handleCloseClick() }
        binding.apply.setOnClickListener { presenter.handleApplyClick() }
        binding.tapToEnterNewAddress.setOnClickListener { presenter.handleNewAddressClick() }
    }
}
