/*
 * Opens the companies directory as a full-screen screen, forwarding any launch extras to the
 * fragment it shows.
 */
package com.brilatix.modules.companies.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity

class CompaniesActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is only created when there is no saved state, so recreation from saved
        // state does not build a fresh one.
        if (savedInstanceState == null) {
            navigateToFragment(CompaniesFragment.newInstance(intent.extras))
        }
    }

    override fun isFullScreenActivity(): Boolean {
       return true
    }

    companion object {
        /**
         * Does nothing when activity is null; extras are copied onto the intent only when given.
         */
        fun navigate(activity: Activity?, extras: Bundle? = null) {
            activity?.run {
                val intent = Intent(this, CompaniesActivity::class.java)
                extras?.let { intent.putExtras(it) }
                startActivity(intent)
            }
        }
    }
}
