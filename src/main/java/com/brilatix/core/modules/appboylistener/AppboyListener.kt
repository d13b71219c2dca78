package com.brilatix.core.modules.appboylistener

import androidx.viewbinding.ViewBinding

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment

/**
 * Only takes fragments whose generic types are exactly BasePresenter, BaseView and ViewBinding,
 * since Kotlin generics are invariant here.
 */
interface AppboyListener {
    fun initAppboy(fragment: BaseFragment<BasePresenter, BaseView, ViewBinding>)
}
