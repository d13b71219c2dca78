/*
 * Hosts the payments screen: a static entry point starts this activity, which adds a fresh
 * payments fragment when first created.
 */
package com.brilatix.modules.payment.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class PaymentsActivity : BaseContentActivity() {

    companion object {
        fun navigate(activity: Activity?) {
            activity?.startActivity(Intent(activity, PaymentsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, where the restored fragment is already attached.
        if (savedInstanceState == null) {
            navigateToFragment(PaymentsFragment.newInstance())
        }
    }
}
