package com.brilatix.core.modules.forcedarklylistener

import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.launchdarkly.android.LDClient

/**
 * Hooks the host app provides for LaunchDarkly, called with the current fragment.
 */
interface ForceDarklyListener {

    /**
     * Returns the started client, or null when none could be started.
     */
    fun startLaunchDarkly(
        fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>,
        userId: String,
        selectedBuildingUuid: String,
        primaryBuildingUuid: String,
        email: String,
        mobileKey: String
    ): LDClient?

    fun getLaunchDarkly(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>): LDClient?

    fun forceSplash(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>)

}
