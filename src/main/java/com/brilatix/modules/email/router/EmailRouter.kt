/*
 * Sends the sign-in e-mail step on to its next screen: the password or single sign-on step as
 * fragments in the same activity, or the sign-up flow through SignUpActivity, and closes the
 * activity on finish.
 */
package com.brilatix.modules.email.router

import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.signup.building.view.SignUpActivity
import com.brilatix.modules.sso.view.SsoSignInFragment
import javax.inject.Inject

class EmailRouter @Inject constructor(private val fragment: EmailFragment) : EmailContract.Router {

    override fun goToPassword(email: String) {
        // Kept on the back stack, so cancelling the password screen returns to this one.
        fragment.navigateToFragment(PasswordFragment.getInstance(email), addToBackStack = true)
    }

    override fun goToSignUp(email: String, buildings: List<SignupBuildingEntity>?, guest: Boolean) {
        SignUpActivity.navigate(fragment.activity, email, buildings, guest)
    }

    override fun goToSsoSignIn(email: String, needCreateAccount: Boolean) {
        // Also added to the back stack, so back returns to the e-mail entry.
        fragment.navigateToFragment(SsoSignInFragment.newInstance(email, needCreateAccount), addToBackStack = true)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
