/*
 * Drives the delivery companies screen by reusing the base companies-list presenter with the
 * DELIVERY company type, and also tracks the address that deliveries go to. The address is first
 * set by loadDefaultBuilding, which prefers a JSON address saved in shared preferences and
 * otherwise falls back to the default building. It can then be replaced through the router's
 * details screen. Each new address is pushed to the view, kept in selectedAddress, and handed back
 * to the router on the next tap.
 */
package com.brilatix.orderahead.modules.delivery.presenter

import android.content.SharedPreferences
import com.google.gson.Gson
import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.common.companies.presenter.BaseCompaniesListPresenter
import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract
import com.brilatix.orderahead.services.OrderAheadRepository
import com.brilatix.orderahead.utils.extensions.toAddressEntity
import javax.inject.Inject

class DeliveryPresenter @Inject constructor(
        private val router: DeliveryContract.Router,
        private val embraceEventsListener: EmbraceEventsListener,
        orderAheadRepository: OrderAheadRepository,
        private val defaultBuildingProvider: DefaultBuildingProvider,
        localizationProvider: LocalizedStringsProvider,
        private val sharedPreferences: SharedPreferences
) : BaseCompaniesListPresenter<DeliveryContract.View>(
        embraceEventsListener,
        orderAheadRepository,
        localizationProvider
), DeliveryContract.Presenter {

    /**
     * Null until a load succeeds or the details screen returns an address; it lives only in this
     * presenter and is never written to preferences here.
     */
    private var selectedAddress: AddressEntity? = null

    override fun getCompanyType(): CompanyType = CompanyType.DELIVERY

    override fun handleAddressClick() {
        // The current address is sent in so the details screen can start from it; a null result
        // leaves both the field and the view as they were, so backing out keeps the earlier
        // address.
        router.navigateToDeliveryDetails(selectedAddress) { selected ->
            selected?.let {
                selectedAddress = it
                view?.setSelectedAddress(it)
            }
        }
    }

    override fun loadDefaultBuilding() {
        defaultBuildingProvider.getDefaultBuilding
                .withDefaultProgressObserver(view)
                .subscribe({ building ->
                    // The stored address wins; otherwise the default building's address is used
                    val address = sharedPreferences.getString("selected_address", null)
                            ?.let { addressJson ->
                                Gson().fromJson(addressJson, AddressEntity::class.java)
                            } ?: building.toAddressEntity()
                    // Runs on every successful emission, so it overwrites any address chosen
                    // earlier through handleAddressClick.
                    view?.setSelectedAddress(address)
                    selectedAddress = address
                }, {
                    // On failure the view keeps whatever address it showed and selectedAddress is
                    // left unchanged.
                    embraceEventsListener.sendError(it, "Load default building failure")
                })
    }
}
