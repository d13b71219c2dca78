/*
 * Hosts the order-ahead flow: navigate starts the activity, and a fresh start shows
 * OrderAheadParentFragment.
 */
package com.brilatix.orderahead

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment

class OrderAheadActivity : BaseContentActivity() {

    companion object {
        fun navigate(activity: Activity?) {
            activity ?: return
            Intent(activity, OrderAheadActivity::class.java).let {
                activity.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped after recreation, when the bundle is non-null and the system restores the
        // fragment, so it is not added twice.
        savedInstanceState ?: navigateToFragment(OrderAheadParentFragment.newInstance())
    }
}
