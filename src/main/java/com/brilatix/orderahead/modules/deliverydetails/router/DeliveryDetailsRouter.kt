/*
 * Ends or moves the address-choice screen for its presenter. A chosen address goes back to the
 * caller as an activity result, cancelling returns RESULT_CANCELED, and a new address opens the
 * form in the same activity.
 */
package com.brilatix.orderahead.modules.deliverydetails.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment
import javax.inject.Inject

class DeliveryDetailsRouter @Inject constructor(
    private val fragment: DeliveryDetailsFragment
) : DeliveryDetailsContract.Router {

    /**
     * The key result_data is the one DeliveryDetailsActivityResultContract reads back.
     */
    override fun sendSelectedAddress(bundle: Bundle) {
        // A detached fragment has no activity, so then neither the result nor finish happens.
        fragment.activity?.run {
            // The result is set before finish, so it is the one that gets delivered.
            setResult(Activity.RESULT_OK, Intent().putExtra("result_data", bundle))
            finish()
        }
    }

    /**
     * The form goes on the back stack, so closing it returns to the address list, which then
     * loads again and shows the new address.
     */
    override fun navigateToCreateNewAddress() {
        fragment.navigateToFragment(AddAddressDeliveryFragment.newInstance(), addToBackStack = true)
    }

    override fun closeSelection() {
        fragment.activity?.run {
            // There is no data extra, so the caller gets only the cancel code.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun finish() {
        // Sets no result, so the caller gets the Activity default, RESULT_CANCELED.
        fragment.activity?.finish()
    }
}
