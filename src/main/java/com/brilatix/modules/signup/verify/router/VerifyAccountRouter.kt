/*
 * Turns verification-step navigation requests into fragment transactions run through the hosting
 * VerifyAccountFragment.
 */
package com.brilatix.modules.signup.verify.router

import android.os.Bundle
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import javax.inject.Inject

class VerifyAccountRouter @Inject constructor(
        private val fragment: VerifyAccountFragment
): VerifyAccountContract.Router {

    override fun navigateToEnterCode(
            fromSso: Boolean,
            currentStep: Int,
            totalSteps: Int) {
        // The enter-code screen is added to the back stack, so pressing back returns to this step.
        fragment.navigateToFragment(EnterCodeFragment.newInstance(fromSso, currentStep, totalSteps), addToBackStack = true)
    }

    override fun goToLogin(email: String?) {
        // The email is passed to the login screen under the key signinEmail; a null email is
        // stored as null.
        val args = Bundle().apply { putString("signinEmail", email) }
        // Called without addToBackStack, unlike navigateToEnterCode.
        fragment.navigateToFragment(EmailFragment.newInstance(args))
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
