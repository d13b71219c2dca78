/*
 * Hosts the notifications settings fragment; navigate opens this screen from any non-null
 * activity.
 */
package com.brilatix.modules.notificationssettings.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity

class NotificationsSettingsActivity : BaseContentActivity() {

    override fun showActivityProgress(show: Boolean, consumer: Any?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh start adds the fragment; after recreation the restored one is kept,
        // avoiding a duplicate.
        savedInstanceState ?: navigateToFragment(NotificationsSettingsFragment.getInstance())
    }

    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, NotificationsSettingsActivity::class.java))
        }
    }
}
