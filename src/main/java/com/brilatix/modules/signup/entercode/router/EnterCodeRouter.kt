/*
 * Turns the presenter's navigation requests into fragment transactions, run through the enter-code
 * fragment it is built with.
 */
package com.brilatix.modules.signup.entercode.router

import android.os.Bundle

import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment

import javax.inject.Inject

class EnterCodeRouter @Inject constructor(
    private val fragment: EnterCodeFragment
) : EnterCodeContract.Router {
    override fun navigateToCongratsScreen() {
        // Congrats is added to the back stack, so going back from it returns to code entry.
        fragment.navigateToFragment(CongratsFragment.newInstance(false), addToBackStack = true)
    }

    override fun goToLogin(email: String?) {
        fragment.navigateToFragment(EmailFragment.newInstance(Bundle().apply {
            // A null email is stored as-is under signinEmail.
            putString("signinEmail", email)
        }))
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
