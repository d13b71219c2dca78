/*
 * Starts the delivery-details screen. getIntent packs an optional preselected address into the
 * launch intent under "selected_address", and onCreate reads that address back and opens
 * DeliveryDetailsFragment with it, but only on a fresh start.
 */
package com.brilatix.orderahead.modules.deliverydetails.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.orderahead.entities.address.AddressEntity

class DeliveryDetailsActivity: BaseContentActivity() {

    companion object {

        /**
         * With a null address no extra is written at all, so onCreate later reads back null.
         */
        fun getIntent(context: Context, preselectedAddress: AddressEntity?): Intent {
            return Intent(context, DeliveryDetailsActivity::class.java).apply {
                preselectedAddress?.let { putSerializableExtra(it, "selected_address") }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When state is being restored, the fragment shown before is brought back with that state,
        // so a new one is opened only on a fresh start.
        if (savedInstanceState == null) {
            val preselectedAddress = intent?.extras?.getSerializableExtra(
                AddressEntity::class.java, "selected_address")
            navigateToFragment(DeliveryDetailsFragment.newInstance(preselectedAddress))
        }
    }
}
