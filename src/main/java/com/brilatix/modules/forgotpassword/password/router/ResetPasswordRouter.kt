/*
 * Turns the presenter's navigation requests into Android navigation from the owning
 * ResetPasswordFragment. It can push the congrats fragment, open a URL in CombinedWebViewActivity,
 * or finish the host activity.
 */
package com.brilatix.modules.forgotpassword.password.router

import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.modules.forgotpassword.password.view.ResetPasswordFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class ResetPasswordRouter @Inject constructor(
    private val fragment: ResetPasswordFragment
) : ResetPasswordContract.Router {

    override fun goToCongratsScreen() {
        fragment.navigateToFragment(
            CongratsFragment.newInstance(true),
            null,
            true
        )
    }

    override fun openUrl(url: String) {
        // The URL travels under a literal string key, so the web view side must read exactly this
        // key, and the activity may be null once the fragment is detached.
        CombinedWebViewActivity.navigate(
            fragment.activity, bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url
            )
        )
    }

    override fun finish() {
        // Does nothing when the fragment has no activity.
        fragment.activity?.finish()
    }
}
