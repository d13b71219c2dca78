/*
 * Router of the account verification step, acting on the fragment the component was built with.
 * The code entry opens through the fragment's navigateToFragment with the e-mail; finish() closes
 * the host activity and does nothing once the fragment is detached.
 */
package com.brilatix.modules.forgotpassword.verify.router

import com.brilatix.modules.forgotpassword.entercode.view.ForgotPasswordEnterCodeFragment
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import javax.inject.Inject

class ForgotPasswordVerifyAccountRouter @Inject constructor(
    private val fragment: ForgotPasswordVerifyAccountFragment
) : ForgotPasswordVerifyAccountContract.Router {

    /**
     * Added to the back stack, so back from the code entry returns here.
     */
    override fun navigateToEnterCode(email: String) {
        fragment.navigateToFragment(ForgotPasswordEnterCodeFragment.newInstance(email), addToBackStack = true)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
