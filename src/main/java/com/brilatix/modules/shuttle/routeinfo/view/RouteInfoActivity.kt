/*
 * Opens the route detail screen: navigate packs a route into an Intent under "route_entity" and
 * starts this activity, whose onCreate passes those extras straight to RouteInfoFragment as its
 * arguments.
 */
package com.brilatix.modules.shuttle.routeinfo.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.entities.shuttle.RouteEntity

internal class RouteInfoActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state means the fragment was placed before, so it is created only on the first
        // launch.
        if (savedInstanceState == null) {
            navigateToFragment(RouteInfoFragment.newInstance(intent.extras))
        }
    }

    companion object {
        fun navigate(activity: Activity?, routeEntity: RouteEntity?) {
            // A null activity makes the call do nothing.
            activity?.let {
                Intent(it, RouteInfoActivity::class.java).apply {
                    // This key must match the one RouteInfoFragment reads from its arguments.
                    putExtra("route_entity", routeEntity)
                    it.startActivity(this)
                }
            }
        }
    }
}
