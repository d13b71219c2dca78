/*
 * Implements the screen's navigation on top of the hosting CreatePasswordFragment. Forward steps
 * replace the fragment and clear the back stack, URLs open in a separate web-view activity, and
 * going back opens the email entry screen.
 */
package com.brilatix.modules.signup.password.router

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.password.contract.CreatePasswordContract
import com.brilatix.modules.signup.password.view.CreatePasswordFragment
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import com.brilatix.modules.webview.simple.view.SimpleWebViewActivity
import javax.inject.Inject

class CreatePasswordRouter @Inject constructor(
    private val fragment: CreatePasswordFragment
) : CreatePasswordContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun goToFinishSignUpScreen() {
        // Clearing the back stack means back navigation cannot return to this screen after
        // registration.
        fragment.navigateToFragment(CongratsFragment.newInstance(false), isCleaningBackStack = true)
    }

    override fun goToVerifyAccountScreen(fromSso: Boolean, currentStep: Int, totalSteps: Int) {
        fragment.navigateToFragment(
            VerifyAccountFragment.newInstance(fromSso, currentStep, totalSteps),
            isCleaningBackStack = true
        )
    }

    override fun openUrl(url: String, title: String?) {
        // The argument keys are literal strings, so they must match the keys the web view reads;
        // the default script is switched off.
        SimpleWebViewActivity.navigate(
            fragment.requireContext(),
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.simple.SimpleWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false
            )
        )
    }

    override fun goToLogin(email: String?) {
        // Unlike the forward steps, this navigation does not clear the back stack.
        fragment.navigateToFragment(
            EmailFragment.newInstance(
                Bundle().apply { putString("signinEmail", email) }
            )
        )
    }

}
