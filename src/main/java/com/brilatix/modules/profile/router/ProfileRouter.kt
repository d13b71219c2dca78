/*
 * Routes the profile screen's actions through its hosting ProfileFragment. Three actions push
 * fragments onto the back stack, two start activities from the fragment's activity, and finish
 * closes that activity.
 */
package com.brilatix.modules.profile.router

import com.brilatix.modules.buildings.view.BuildingsFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.payment.view.PaymentsActivity
import com.brilatix.modules.preferences.view.PreferencesFragment
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import javax.inject.Inject

class ProfileRouter @Inject constructor(private val fragment: ProfileFragment) : ProfileContract.Router {

    override fun openMyBuildings() {
        fragment.navigateToFragment(BuildingsFragment.getInstance(), addToBackStack = true)
    }

    override fun openCommunityForum() {
        // Pushes PreferencesFragment with back-stack entry, so Back returns to the profile screen.
        fragment.navigateToFragment(PreferencesFragment.getInstance(), addToBackStack = true)
    }

    override fun openPayments() {
        // Starts a separate activity instead of swapping fragments, using whatever activity
        // currently hosts the fragment.
        PaymentsActivity.navigate(fragment.activity)
    }

    override fun openUpdatePassword() {
        fragment.navigateToFragment(UpdatePasswordFragment.getInstance(), addToBackStack = true)
    }

    override fun openPhone() {
    }

    override fun openAuthorization() {
        MainActivity.navigate(fragment.activity, true)
    }

    override fun finish() {
        // The safe call makes this a no-op when the fragment is not attached to an activity.
        fragment.activity?.finish()
    }
}
