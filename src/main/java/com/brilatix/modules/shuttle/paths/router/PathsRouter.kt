/*
 * Routes the route screen's actions: the info tap starts RouteInfoActivity from the fragment's
 * activity with the given route, and finish closes that activity, doing nothing if the fragment is
 * detached.
 */
package com.brilatix.modules.shuttle.paths.router

import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoActivity
import javax.inject.Inject

class PathsRouter @Inject constructor(
    private val fragment: PathsFragment
) : PathsContract.Router {

    override fun openRouteInfo(item: RouteEntity?) {
        RouteInfoActivity.navigate(fragment.activity, item)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
