/*
 * Navigation for the routes list, driven through the fragment it was injected with: a tapped route
 * opens its paths screen, and finish closes the host activity.
 */
package com.brilatix.modules.shuttle.routes.router

import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.modules.shuttle.routes.view.RoutesFragment
import javax.inject.Inject

internal class RoutesRouter @Inject constructor(
    private val fragment: RoutesFragment
) : RoutesContract.Router {

    /**
     * The paths screen replaces the list in the same activity; back returns to the list.
     */
    override fun openRoute(item: RouteEntity) {
        fragment.navigateToFragment(PathsFragment.newInstance(item), addToBackStack = true)
    }

    override fun finish() {
        // Does nothing once the fragment is detached.
        fragment.activity?.finish()
    }
}
