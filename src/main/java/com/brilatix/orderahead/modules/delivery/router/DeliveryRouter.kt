/*
 * Turns the delivery screen's navigation requests into an activity-result launch and an activity
 * finish, both through the fragment's hosting activity.
 */
package com.brilatix.orderahead.modules.delivery.router

import androidx.core.os.bundleOf
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsActivityResultContract
import javax.inject.Inject

class DeliveryRouter @Inject constructor(
    private val fragment: DeliveryFragment
) : DeliveryContract.Router {

    override fun navigateToDeliveryDetails(
        addressEntity: AddressEntity?,
        successCallback: (AddressEntity?) -> Unit
    ) {
        // Registers under the fixed key "delivery_details" and launches right away; the address
        // goes out and comes back under the same "selected_address" key, and the callback receives
        // null when no result intent is returned.
        fragment.requireActivity().activityResultRegistry.register(
            "delivery_details", DeliveryDetailsActivityResultContract()
        ) {
            successCallback.invoke(it?.getSerializableExtra(AddressEntity::class.java, "selected_address"))
        }.launch(bundleOf("selected_address" to addressEntity))
    }

    override fun finish() {
        // Does nothing when the fragment is no longer attached to an activity.
        fragment.activity?.finish()
    }
}
