/*
 * Carries out the password screen's navigation through the injected PasswordFragment. It can open
 * the splash screen with preloaded bitmaps, open account verification for an email, go back, or
 * close the activity.
 */
package com.brilatix.modules.password.router

import android.graphics.Bitmap
import android.os.Bundle

import com.brilatix.modules.forgotpassword.verify.view.ForgotPasswordVerifyAccountFragment
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.splash.view.SplashFragment

import javax.inject.Inject

class PasswordRouter @Inject constructor(private val fragment: PasswordFragment) : PasswordContract.Router {

    /**
     * Either bitmap may be null. Both are placed in the splash fragment's arguments before
     * navigating, and the back-stack behaviour is navigateToFragment's default.
     */
    override fun openMain(backgroundBitmap: Bitmap?, logoBitmap: Bitmap?) {
        val splashFragment = SplashFragment.newInstance()
        val bundle = Bundle()
        bundle.putParcelable("backroundBitmap", backgroundBitmap)
        bundle.putParcelable("logoBitmap", logoBitmap)
        splashFragment.arguments = bundle
        fragment.navigateToFragment(splashFragment)
    }

    /**
     * Does nothing while the fragment has no activity.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * Passes addToBackStack = true, so going back returns to the password screen.
     */
    override fun openVerifyAccount(email: String) {
        val verifyFragment = ForgotPasswordVerifyAccountFragment.newInstance(email)
        fragment.navigateToFragment(verifyFragment, addToBackStack = true)
    }

    override fun navigateBack() {
        fragment.handleBackButtonClick()
    }
}
