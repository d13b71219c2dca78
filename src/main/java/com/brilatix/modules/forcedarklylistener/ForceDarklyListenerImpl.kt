/*
 * Connects a fragment to the app-wide LaunchDarkly client. Each method reaches the Application
 * through the fragment's activity and casts it to HqoApplication, then either starts a client
 * there with the user and building identifiers or returns the client it already holds. forceSplash
 * instead hands the fragment's activity to MainActivity navigation.
 */
package com.brilatix.modules.forcedarklylistener

import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.modules.main.view.MainActivity
import com.launchdarkly.android.LDClient
import javax.inject.Inject
import androidx.viewbinding.ViewBinding

class ForceDarklyListenerImpl @Inject constructor() : ForceDarklyListener {

    override fun forceSplash(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>) {
        MainActivity.navigate(fragment.activity)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, so call this
     * only while attached. The cast fails if the application is not an HqoApplication.
     */
    override fun startLaunchDarkly(
        fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>,
        userId: String,
        selectedBuildingUuid: String,
        primaryBuildingUuid: String,
        email: String,
        mobileKey: String,
    ): LDClient = fragment
        .requireActivity()
        .application
        .let { it as HqoApplication }
        .startLaunchDarkly(
            userId,
            selectedBuildingUuid,
            primaryBuildingUuid,
            email,
            mobileKey,
        )

    override fun getLaunchDarkly(
        fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>,
    ) = if (fragment.activity != null && fragment.isAdded) {
        fragment.requireActivity().application.let { it as HqoApplication }.launchDarkly
    } else {
        null
    }

}
