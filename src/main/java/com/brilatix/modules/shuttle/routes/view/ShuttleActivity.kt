/*
 * Hosts the routes screen: navigate starts this activity, and onCreate places a RoutesFragment
 * built from the intent extras.
 */
package com.brilatix.modules.shuttle.routes.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class ShuttleActivity : BaseContentActivity() {
    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(
                Intent(activity, ShuttleActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the restored fragment is kept, so a second one is not added.
        if (savedInstanceState == null) {
            val fragment = RoutesFragment.newInstance(intent.extras)
            navigateToFragment(fragment)
        }
    }
}
