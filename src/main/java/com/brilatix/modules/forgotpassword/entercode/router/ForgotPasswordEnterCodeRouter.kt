/*
 * Router of the code entry step, acting on the fragment the component was created with. The
 * password step opens through the fragment's navigateToFragment with e-mail and code; finish()
 * closes the host activity and does nothing once the fragment is detached.
 */
package com.brilatix.modules.forgotpassword.entercode.router

import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import javax.inject.Inject

class ForgotPasswordEnterCodeRouter @Inject constructor(
    private val fragment: ForgotPasswordEnterCodeFragment
) : ForgotPasswordEnterCodeContract.Router {

    /**
     * Added to the back stack, so back from the password step returns to the code entry.
     */
    override fun navigateToPasswordScreen(email: String, code: Int) {
        fragment.navigateToFragment(ResetPasswordFragment.newInstance(email, code), addToBackStack = true)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
