/*
 * Declares the roles of the add-delivery-address form. The presenter takes the typed fields and
 * taps on the country field. The router opens the country picker, and the view closes the form.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.country.CountryEntity

interface AddAddressDeliveryContract {
    interface View : BaseView {
        /**
         * Closes the form, back to the address list.
         */
        fun finish()
    }

    /**
     * address, city, zipCode and country are non-null Strings; floor, apartment, state and notes
     * may be null.
     */
    interface Presenter : BasePresenter {
        /**
         * Saves the address as the signed-in user's; country is the country code.
         */
        fun handleAddAddressClick(
            address: String,
            floor: String?,
            apartment: String?,
            city: String,
            state: String?,
            zipCode: String,
            country: String,
            notes: String?
        )

        /**
         * countryEntity may be null, the same case that the router's goToCountryPicker accepts and
         * opens with nothing preselected.
         */
        fun handleCountryClick(countryEntity: CountryEntity?)
    }

    /**
     * Its finish comes from BaseRouter, and AddAddressDeliveryRouter implements it.
     */
    interface Router : BaseRouter {
        /**
         * Shows the country picker over the form, preselecting countryEntity when given.
         */
        fun goToCountryPicker(countryEntity: CountryEntity?)
    }
}
