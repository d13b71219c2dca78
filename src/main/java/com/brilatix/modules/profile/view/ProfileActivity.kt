/*
 * Hosts the profile screen. navigate starts this activity from a caller's activity, and onCreate
 * adds a fresh ProfileFragment only on first creation.
 */
package com.brilatix.modules.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class ProfileActivity : BaseContentActivity() {

    companion object {
        fun navigate(activity: Activity?) {
            // A null activity makes navigate do nothing.
            activity?.run {
                val intent = Intent(activity, ProfileActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the fragment already shown, so adding
        // another would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(ProfileFragment.newInstance())
        }
    }
}
