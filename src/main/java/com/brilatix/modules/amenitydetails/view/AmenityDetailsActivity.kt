/*
 * Hosts the amenity details fragment. navigate stores the amenity in an intent extra under
 * "amenity_entity" and starts this activity, and onCreate reads it back under the same key to
 * build the fragment.
 */
package com.brilatix.modules.amenitydetails.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.amenities.AmenityEntity

internal class AmenityDetailsActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is built only on first launch and is not built again when the activity is
        // recreated.
        if (savedInstanceState == null) {
            // If the extra is missing, no fragment is shown.
            intent?.extras?.getSerializableExtra(AmenityEntity::class.java, "amenity_entity")?.let {
                navigateToFragment(AmenityDetailsFragment.newInstance(it))
            }
        }
    }

    companion object {
        fun navigate(activity: Activity?, entity: AmenityEntity) {
            // With a null activity, nothing is started.
            activity?.let {
                Intent(it, AmenityDetailsActivity::class.java)
                    .putSerializableExtra(entity, "amenity_entity")
                    .also { intent -> it.startActivity(intent) }
            }
        }
    }
}
