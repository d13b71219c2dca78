/*
 * Navigates from one path page: a tapped stop becomes a new StopFragment carrying the route, path
 * id, path name and stop id, and finish closes the host activity.
 */
package com.brilatix.modules.shuttle.inboundoutbound.router

import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment
import com.brilatix.modules.shuttle.stop.view.StopFragment
import javax.inject.Inject

class PathRouter @Inject constructor(
    private val fragment: BasePathFragment
) : PathContract.Router {

    /**
     * The path page lives in the paths pager; the stop screen replaces the whole paths screen in the
     * activity, and back returns to it.
     */
    override fun openStop(routeEntity: RouteEntity?, pathId: String?, pathName: String?, stopId: String?) {
        fragment.navigateToFragment(
            StopFragment.newInstance(routeEntity, pathId, pathName, stopId),
            addToBackStack = true
        )
    }

    override fun finish() {
        // activity is null once the fragment is detached, and then nothing closes.
        fragment.activity?.finish()
    }
}
