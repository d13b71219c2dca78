/*
 * Hosts the office capacity screen: navigate passes the toolbar title as an intent extra, and
 * onCreate reads it back to show the fragment.
 */
package com.brilatix.modules.officecapacitynative.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class OfficeCapacityActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start, because after recreation the restored fragment stays and a second
        // copy isn't added.
        if (savedInstanceState == null) {

            val args = intent.extras
            args?.let {
                navigateToFragment(OfficeCapacityFragment.newInstance(args.getString(TOOLBAR_TITLE)))
            }
        }
    }

    companion object {
        const val TOOLBAR_TITLE = "toolbar_title"

        fun navigate(activity: Activity?, toolbarTitle: String?) {
            // A null activity makes this a no-op.
            if (activity == null) return
            val intentActivity = Intent(activity, OfficeCapacityActivity::class.java)
            intentActivity.putExtra(TOOLBAR_TITLE, toolbarTitle)
            activity.startActivity(intentActivity)
        }
    }
}
