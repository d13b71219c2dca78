/*
 * Hosts the amenities screen: navigate starts it with optional extras, and onCreate passes those
 * extras to a new AmenitiesFragment.
 */
package com.brilatix.modules.amenities.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity

class AmenitiesActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation, so a recreated activity keeps its restored
        // fragment instead of adding another.
        if (savedInstanceState == null) {
            navigateToFragment(AmenitiesFragment.newInstance(intent.extras))
        }
    }

    companion object {
        fun navigate(activity: Activity?, extras: Bundle? = null) {
            // A null activity returns without starting anything.
            activity ?: return

            val intent = Intent(activity, AmenitiesActivity::class.java)
            extras?.let { intent.putExtras(it) }

            activity.startActivity(intent)
        }
    }

}
