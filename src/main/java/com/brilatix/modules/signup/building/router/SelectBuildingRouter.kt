/*
 * Routes the building-selection screen's navigation requests through the injected
 * SelectBuildingFragment: forward to account creation, to email sign-in, or out of the host
 * activity.
 */
package com.brilatix.modules.signup.building.router

import android.os.Bundle

import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.building.contract.SelectBuildingContract
import com.brilatix.modules.signup.building.view.SelectBuildingFragment

import javax.inject.Inject

class SelectBuildingRouter @Inject constructor(
        private val fragment: SelectBuildingFragment
) : SelectBuildingContract.Router {

    override fun goToCreateAccount(signUpEntity: SignUpEntity, fromSso: Boolean, currentStep: Int, totalSteps: Int) {
        // Added to the back stack so Back returns here; the SSO flag and step counters are passed
        // through unchanged.
        fragment.navigateToFragment(CreateAccountFragment.newInstance(signUpEntity, fromSso, currentStep, totalSteps),
                addToBackStack = true
        )
    }

    override fun goToLogin(email: String?) {
        val bundle = Bundle().apply {
            // The email may be null.
            putString("signinEmail", email)
        }
        fragment.navigateToFragment(EmailFragment.newInstance(bundle))
    }

    override fun finish() {
        // Does nothing when the fragment is no longer attached to an activity.
        fragment.activity?.finish()
    }
}
