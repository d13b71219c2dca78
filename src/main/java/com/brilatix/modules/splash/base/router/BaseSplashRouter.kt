/*
 * Turns each splash router call into a navigation on the owning fragment. It casts that fragment
 * to FragmentNavigator at call time and hands it a freshly created target fragment. No navigation
 * state is kept, since every open method builds a new instance, and finish closes the hosting
 * activity instead of navigating.
 */
package com.brilatix.modules.splash.base.router

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.splash.base.contract.BaseSplashContract
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment

/**
 * The fragment passed in must also implement FragmentNavigator, otherwise each open method throws
 * ClassCastException when called; finish does no cast and still works.
 */
abstract class BaseSplashRouter(private val fragment: BaseFragment<out BasePresenter, out BaseView, out ViewBinding>) :
        BaseSplashContract.Router {

    override fun openMain(sharedElements: Map<View, String>, bundle: Bundle) {
        val fragmentNavigator = fragment as FragmentNavigator
        val mainFragment = MainFragment.newInstance()
        // The caller's bundle becomes the main screen's arguments as is, and the shared-element
        // map goes to the navigator for the transition.
        mainFragment.arguments = bundle
        fragmentNavigator.navigateToFragment(mainFragment, sharedElements)
    }

    override fun openAuthorization() {
        val fragmentNavigator = fragment as FragmentNavigator
        fragmentNavigator.navigateToFragment(EmailFragment.newInstance())
    }

    override fun openMaintenance() {
        val fragmentNavigator = fragment as FragmentNavigator
        fragmentNavigator.navigateToFragment(MaintenanceFragment.newInstance())
    }

    override fun openUpdateBlocker() {
        val fragmentNavigator = fragment as FragmentNavigator
        fragmentNavigator.navigateToFragment(UpdateBlockerFragment.newInstance())
    }

    override fun openSsoSignIn() {
        val fragmentNavigator = fragment as FragmentNavigator
        fragmentNavigator.navigateToFragment(SsoSignInFragment.newInstance())
    }

    override fun openEnterCode(currentStep: Int?, totalSteps: Int?) {
        val fragmentNavigator = fragment as FragmentNavigator
        // Entry from the splash always passes fromSso = false, and null step values go through
        // unchanged.
        fragmentNavigator.navigateToFragment(
            EnterCodeFragment.newInstance(fromSso = false, currentStep = currentStep, totalSteps = totalSteps)
        )
    }

    override fun finish() {
        // activity is null once the fragment is detached, and then nothing is finished.
        fragment.activity?.finish()
    }
}
