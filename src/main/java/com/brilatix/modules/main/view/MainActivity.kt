/*
 * Hosts the main flow as a full-screen activity. It injects itself from a component built on the
 * application's component, then opens either the email screen or, on a fresh start, the splash
 * screen. On each new intent it re-initializes the Branch session. The listener then forwards the
 * referring params to the DeepLinkHandler last registered through setMainDeepLinkHandler, so links
 * that arrive before any registration are only logged.
 */
package com.brilatix.modules.main.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.DeepLinkHandler
import com.brilatix.modules.main.MainScreenCommunicator
import com.brilatix.modules.main.di.DaggerMainActivityComponent
import com.brilatix.modules.splash.view.SplashFragment

import io.branch.referral.Branch
import io.embrace.android.embracesdk.annotation.StartupActivity

import timber.log.Timber

@StartupActivity
class MainActivity : BaseContentActivity(), MainScreenCommunicator {

    private val component by lazy {
        DaggerMainActivityComponent.factory().create((application as HqoApplication).component, this)
    }

    var deepLinkHandler: DeepLinkHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so injected members are ready when the base class
        // sets up the activity and recreates saved fragments.
        component.inject(this)
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra(GO_TO_EMAIL, false)) {
            val emailFragment = EmailFragment.newInstance()
            navigateToFragment(emailFragment)
        } else {
            // After recreation the restored fragments are kept, so the splash is pushed only on a
            // fresh start; the email branch runs either way.
            if (savedInstanceState == null) {
                val splashFragment = SplashFragment.newInstance().also {
                    it.arguments = Bundle().apply {
                        putBoolean("isFirstLoad", true)
                    }
                }
                navigateToFragment(splashFragment)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initBranch()
    }

    private fun initBranch() {
        // Tells Branch not to start its session on its own; the session is started through reInit
        // on each new intent instead.
        Branch.expectDelayedSessionInitialization(true)
    }

    private val branchReferralInitListener =
        Branch.BranchReferralInitListener { referringParams, error ->
            val message = if (error == null) {
                deepLinkHandler?.onDeepLinkReceived(referringParams)
                referringParams.toString()
            } else {
                error.message
            }
            Timber.i(message)
        }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent first lets Branch read the new link, since getIntent would
        // otherwise still return the launch intent.
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
    }

    override fun setMainDeepLinkHandler(handler: DeepLinkHandler) {
        deepLinkHandler = handler
    }

    override fun isFullScreenActivity(): Boolean = true

    companion object {
        fun navigate(activity: Activity?, goToEmail: Boolean? = false) {
            if (activity == null) return
            val intent = Intent(activity, MainActivity::class.java)
            // CLEAR_TOP removes activities above an existing MainActivity in the task, and
            // onCreate reads the goToEmail extra back with false as its default.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(GO_TO_EMAIL, goToEmail)
            activity.startActivity(intent)
        }

        private const val GO_TO_EMAIL = "goToEmail"
    }
}
