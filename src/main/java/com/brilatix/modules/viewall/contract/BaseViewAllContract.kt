/*
 * Defines the generic contract for a list screen: the view receives a list of items plus a boolean
 * flag, the presenter reacts to a tapped item with optional shared-element pairs, and the router
 * opens that item either natively or as web content.
 */
package com.brilatix.modules.viewall.contract

import android.os.Bundle

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface BaseViewAllContract {

    interface View<Type> : BaseView {
        fun setList(list: List<Type>, isGecinaBuilding: Boolean = false)
    }

    interface Presenter<Type> : BasePresenter {
        fun handleItemClick(item: Type, sharedElements: Map<android.view.View, String> = emptyMap())
    }

    interface Router<Type> : BaseRouter {
        fun openNativeItem(
            item: Type,
            arguments: Bundle? = null,
            sharedElements: Map<android.view.View, String> = emptyMap()
        )
        fun openWebItem(
            item: Type,
            arguments: Bundle? = null,
            sharedElements: Map<android.view.View, String> = emptyMap()
        )
    }
}
