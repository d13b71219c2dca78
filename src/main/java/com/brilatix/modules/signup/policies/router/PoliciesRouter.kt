/*
 * Turns presenter navigation requests into transitions from the hosting PoliciesFragment. It casts
 * the fragment to FragmentNavigator for in-app screens and launches a web view activity for links.
 */
package com.brilatix.modules.signup.policies.router

import android.os.Bundle
import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class PoliciesRouter @Inject constructor(
    private val fragment: PoliciesFragment,
): PoliciesContract.Router {

    /**
     * Opens CongratsFragment with isCleaningBackStack set; the cast fails if the fragment is not a
     * FragmentNavigator.
     */
    override fun goToFinishSignUpScreen() {
        (fragment as FragmentNavigator).navigateToFragment(CongratsFragment.newInstance(false),
            isCleaningBackStack = true)
    }

    /**
     * The bundle keys are plain string literals read by the web view screens; the title may be
     * null, and the default script is off.
     */
    override fun openUrl(url: String, title: String?) {
        CombinedWebViewActivity.navigate(
            fragment.requireContext(),
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false
            )
        )
    }

    override fun goToLogin(email: String?) {
        (fragment as FragmentNavigator).navigateToFragment(EmailFragment.newInstance(Bundle().apply {
            putString("signinEmail", email)
        }))
    }

    /**
     * Does nothing when the fragment has no attached activity.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
