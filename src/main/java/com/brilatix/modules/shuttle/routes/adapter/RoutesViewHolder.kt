/*
 * Fills one route row with the title and description from the route, an icon background in the
 * adapter's primary color, and an active-service label shown only when status equals
 * STATUS_ACTIVE. Fonts and text colors are applied again on every bind.
 */
package com.brilatix.modules.shuttle.routes.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemRouteBinding
import com.brilatix.entities.shuttle.RouteEntity

internal class RoutesViewHolder(
    private val binding: ItemRouteBinding,
    private val primaryColor: Int,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<RouteEntity>(binding.root) {

    override fun bindView(item: RouteEntity) {
        binding.title.text = item.name
        binding.description.text = item.description
        binding.routeIconBackground.setBackgroundColor(primaryColor)
        // Visibility is set on every bind because a recycled row may keep a previous route's
        // state; for example, status 0 hides the label.
        binding.serviceInfo.setVisible(item.status == STATUS_ACTIVE)
        // Null when the map or the key is missing, which leaves the label empty.
        binding.serviceInfo.text = localizedStrings?.get("shuttle_screen_shuttle_active")
        fontsProvider.getBodyFont().applyToViews(binding.title, binding.description, binding.serviceInfo)
        // serviceInfo is left out here and keeps its own text color.
        colorsProvider.getDefaultTextColor().setColorToViews(binding.title, binding.description)
    }

    companion object {
        private const val STATUS_ACTIVE = 1
    }
}
