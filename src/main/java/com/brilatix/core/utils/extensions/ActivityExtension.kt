/*
 * Two activity helpers: one installs a toolbar as the action bar with the up arrow, and the other
 * replaces a container's fragment in one committed transaction.
 */
package com.brilatix.core.utils.extensions

import android.view.View
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Makes the toolbar the activity's action bar and shows its back (up) button; the press arrives
 * as the android.R.id.home menu item.
 */
fun AppCompatActivity.enableBackButton(toolbar: Toolbar) {
    // Must come first: the supportActionBar calls below act on the bar set here.
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
}

/**
 * Shows the fragment in the container, replacing the one there. Shared elements (view to
 * transition name) animate into the new fragment; with addToBackStack, back returns to the
 * previous one.
 */
fun FragmentActivity.replaceFragment(
    @IdRes containerId: Int,
    fragment: Fragment,
    sharedElements: Map<View, String>? = null,
    addToBackStack: Boolean = false
) {
    // commit() schedules the transaction for a later main-loop pass instead of running it now, and
    // throws IllegalStateException after the activity has saved its state.
    supportFragmentManager.beginTransaction().apply {
        // Reordering lets the fragment manager optimise the operations, which shared element
        // transitions need in order to run properly.
        setReorderingAllowed(true)
        sharedElements?.forEach { (view, transitionName) -> addSharedElement(view, transitionName) }
        replace(containerId, fragment)
        if (addToBackStack) {
            // A null name means the entry can be popped only in order, not by name.
            addToBackStack(null)
        }
    }.commit()
}
