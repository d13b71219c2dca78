/*
 * Roles of the address-choice screen. The presenter loads addresses from a bundle, tracks the
 * tapped row, and then applies the choice, opens the new-address form or closes. The router ends
 * the screen with or without a result.
 */
package com.brilatix.orderahead.modules.deliverydetails.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.address.AddressEntity

interface DeliveryDetailsContract {
    interface View : BaseView {
        /**
         * The default building's address first, then the user's; the row with
         * selectedAddressUuid is marked as chosen.
         */
        fun setAddresses(addresses: List<AddressEntity>, selectedAddressUuid: String)
    }

    interface Presenter : BasePresenter {
        /**
         * bundle is nullable.
         */
        fun loadAddresses(bundle: Bundle?)
        fun onAddressSelected(addressEntity: AddressEntity)
        /**
         * The router's sendSelectedAddress is the one way a chosen address leaves this screen.
         */
        fun handleApplyClick()
        fun handleNewAddressClick()
        fun handleCloseClick()
    }

    interface Router : BaseRouter {
        /**
         * Ends the screen with RESULT_OK and the bundle (selected_address) as extra result_data.
         */
        fun sendSelectedAddress(bundle: Bundle)
        /**
         * Opens the add-address form inside the same activity.
         */
        fun navigateToCreateNewAddress()

        /**
         * Ends the screen without a result.
         */
        fun closeSelection()
    }
}
