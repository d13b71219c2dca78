/*
 * Carries out the form's navigation on the injected fragment: it opens the country picker sheet
 * and finishes the hosting activity.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.router

import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet
import javax.inject.Inject

class AddAddressDeliveryRouter @Inject constructor(
    private val fragment: AddAddressDeliveryFragment
) : AddAddressDeliveryContract.Router {

    /**
     * The sheet is shown with the child fragment manager, so the form is its parent fragment and
     * receives the chosen country.
     */
    override fun goToCountryPicker(countryEntity: CountryEntity?) {
        // With a country, newInstance carries it to the sheet for preselection. With null, the
        // sheet is built with no arguments.
        val bottomSheet = countryEntity?.let { CountryPickerBottomSheet.newInstance(it) } ?: CountryPickerBottomSheet()
        // TAG names the sheet inside the child fragment manager.
        bottomSheet.show(fragment.childFragmentManager, CountryPickerBottomSheet.TAG)
    }

    override fun finish() {
        // When the fragment is detached, activity is null and nothing happens.
        fragment.activity?.finish()
    }
}
