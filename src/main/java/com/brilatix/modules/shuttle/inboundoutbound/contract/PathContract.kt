/*
 * Divides one path page into view, presenter and router: the presenter loads the stops of a
 * route's path by id, and a tapped stop goes on to the router for opening. Every id is nullable,
 * so each role may receive missing values.
 */
package com.brilatix.modules.shuttle.inboundoutbound.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity

/**
 * The stops of one path (inbound or outbound) of a route.
 */
interface PathContract {

    interface View : BaseView {
        fun setStops(stops: List<StopEntity>)
    }

    interface Presenter : BasePresenter {
        fun loadStops(routeId: String?, pathId: String?)

        /**
         * The presenter gets the whole stop, but openStop passes on only its id.
         */
        fun handleStopClick(routeEntity: RouteEntity?, pathId: String?, pathName: String?, item: StopEntity?)
    }

    interface Router : BaseRouter {
        fun openStop(routeEntity: RouteEntity?, pathId: String?, pathName: String?, stopId: String?)
    }
}
