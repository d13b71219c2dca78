/*
 * Roles of the delivery vendor list. It builds on the shared companies list contract and adds the
 * delivery address shown with the list and the route to choose another one.
 */
package com.brilatix.orderahead.modules.delivery.contract

import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.common.companies.contract.BaseCompaniesListContract

interface DeliveryContract {
    interface View : BaseCompaniesListContract.View {
        /**
         * Takes a non-null address, so a null from the details callback has to be dealt with
         * before it reaches this call.
         */
        fun setSelectedAddress(selectedAddress: AddressEntity)
    }

    interface Presenter : BaseCompaniesListContract.Presenter {
        fun handleAddressClick()

        /**
         * Shows the stored delivery address, or the default building's when none is stored.
         */
        fun loadDefaultBuilding()
    }

    interface Router : BaseRouter {
        /**
         * The callback receives the address chosen on the details screen, or null.
         */
        fun navigateToDeliveryDetails(addressEntity: AddressEntity?, successCallback: (AddressEntity?) -> Unit)
    }
}
