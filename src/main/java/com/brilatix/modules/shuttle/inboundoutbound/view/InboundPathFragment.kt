/*
 * Inbound variant of the path screen: it stores the route in the arguments for the base class and
 * builds its path id and name from inbound string resources.
 */
package com.brilatix.modules.shuttle.inboundoutbound.view

import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.entities.shuttle.RouteEntity

class InboundPathFragment : BasePathFragment(){

    companion object {

        /**
         * The key must match the one routeEntity reads in BasePathFragment.
         */
        fun newInstance(routeEntity: RouteEntity?): InboundPathFragment = InboundPathFragment().apply {
            arguments = bundleOf("route_entity" to routeEntity)
        }

    }

    override val pathId: String
        get() = getString(R.string.inbound_id_format, routeEntity?.id)

    override val pathName: String
        get() = getString(R.string.inbound)
}
