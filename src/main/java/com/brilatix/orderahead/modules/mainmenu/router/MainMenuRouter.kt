/*
 * Opens the delivery details screen and passes the chosen address back to a callback, or closes
 * the screen, in both cases through the injected fragment's activity. While the fragment is
 * detached, that activity is null, so neither call does anything.
 */
package com.brilatix.orderahead.modules.mainmenu.router

import androidx.core.os.bundleOf
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsActivityResultContract
import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment
import javax.inject.Inject

class MainMenuRouter @Inject constructor(
    private val fragment: MainMenuFragment
) : MainMenuContract.Router {

    override fun navigateToDeliveryDetails(
        addressEntity: AddressEntity?,
        successCallback: (AddressEntity?) -> Unit
    ) {
        // The current address goes out under "selected_address" and is read back under the same
        // key. A null result bundle gives the callback null.
        fragment.activity
            ?.activityResultRegistry?.register("delivery_details", DeliveryDetailsActivityResultContract()) { bundle ->
                successCallback(bundle?.getSerializableExtra(AddressEntity::class.java, "selected_address"))
            }
            ?.launch(bundleOf("selected_address" to addressEntity))
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
