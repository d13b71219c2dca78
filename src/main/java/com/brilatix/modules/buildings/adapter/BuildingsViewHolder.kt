/*
 * Fills one building row with the name and an address made of the street number, a space and the
 * route, and applies the body fonts and the default text color to them. The check icon is not
 * touched by bindView; the adapter toggles it through setDefaultBuilding after each bind.
 */
package com.brilatix.modules.buildings.adapter

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemBuildingBinding

class BuildingsViewHolder (
    private val binding: ItemBuildingBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider) : BaseViewHolder<BuildingEntity>(binding.root) {

    override fun bindView(item: BuildingEntity) {
        binding.name.text = item.name
        // For example, street number "12" and route "Main St" give "12 Main St".
        binding.address.text = "${item.streetNumber} ${item.route}"

        fontsProvider.getBodyBoldFont().applyToViews(binding.name)
        fontsProvider.getBodyRegularFont().applyToViews(binding.address)

        val defaultTextColor = colorsProvider.getDefaultTextColor()
        defaultTextColor.setColorToViews(binding.name)
    }

    fun setDefaultBuilding(isDefault: Boolean) {
        binding.checkIcon.setVisible(isDefault)
    }
}
