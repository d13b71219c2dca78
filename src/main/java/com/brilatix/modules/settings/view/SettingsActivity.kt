/*
 * Hosts the settings screen by adding a SettingsFragment on first creation. The companion navigate
 * launches it from an activity and does nothing when given null.
 */
package com.brilatix.modules.settings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class SettingsActivity : BaseContentActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment itself, so adding another would
        // duplicate it.
        if (savedInstanceState == null) {
            navigateToFragment(SettingsFragment.newInstance())
        }
    }

    companion object {

        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }
}
