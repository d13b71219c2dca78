/*
 * Declares the view, presenter and router roles of the shuttle routes list, with a tapped route
 * passing from the presenter to the router.
 */
package com.brilatix.modules.shuttle.routes.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.RouteEntity

/**
 * The shuttle routes of the user's building.
 */
interface RoutesContract {

    interface View : BaseView {
        /**
         * Nullable, so the view has to handle null as well as an empty list.
         */
        fun setRoutes(data: List<RouteEntity>?)
    }

    interface Presenter : BasePresenter {
        fun handleItemClick(item: RouteEntity)
    }

    interface Router : BaseRouter {
        /**
         * Opens the route's inbound and outbound paths.
         */
        fun openRoute(item: RouteEntity)
    }
}
