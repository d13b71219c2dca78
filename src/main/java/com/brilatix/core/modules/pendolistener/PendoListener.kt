package com.brilatix.core.modules.pendolistener

import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment

/**
 * Hook the host app provides to start Pendo for a user with visitor and account attributes.
 */
interface PendoListener {

    fun initPendo(
        fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>,
        userUuid: String,
        visitorData: Map<String, Any>,
        accountData: Map<String, Any>
    )
}
