/*
 * Divides the route details screen into view, presenter and router: the presenter loads a route by
 * a nullable id, while setRoute takes a non-null route.
 */
package com.brilatix.modules.shuttle.routeinfo.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.RouteEntity

/**
 * Details of one route: its name, description and more information.
 */
interface RouteInfoContract {

    interface View : BaseView {
        fun setRoute(routeEntity: RouteEntity)
    }

    interface Presenter : BasePresenter {
        fun loadRoute(routeId: String?)
    }

    interface Router : BaseRouter
}
