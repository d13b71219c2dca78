/*
 * Closes the host activity for the pick-up tab's presenter.
 */
package com.brilatix.orderahead.modules.pickup.router

import com.brilatix.orderahead.modules.pickup.contract.PickUpContract
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment
import javax.inject.Inject

class PickUpRouter @Inject constructor(
    private val fragment: PickUpFragment
) : PickUpContract.Router {

    override fun finish() {
        // The safe call makes this do nothing once the fragment is detached.
        fragment.activity?.finish()
    }
}
