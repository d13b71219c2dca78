/*
 * Hosts the mobile access screens. navigate starts this activity from any activity, and onCreate
 * puts MobileAccessParentFragment on screen.
 */
package com.brilatix.mobileaccess.modules

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment

class MobileAccessActivity : BaseContentActivity() {
    companion object {
        /**
         * A null activity makes this a no-op.
         */
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, MobileAccessActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation, the restored fragment is already present,
        // and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(MobileAccessParentFragment.newInstance())
        }
    }
}
