/*
 * Renders one building row. bindView sets the name text and the regular body font. The adapter
 * calls selectBuilding on each bind to set the view's selected state and the name's opacity: fully
 * opaque when selected and 0.6 otherwise.
 */
package com.brilatix.modules.main.adapter

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemBuildingMainSelectorBinding

class MainSelectorBuildingViewHolder(
    private val binding: ItemBuildingMainSelectorBinding,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<BuildingEntity>(binding.root) {

    companion object {
        private const val SELECTED_TEXT_ALPHA = 1F
        private const val TEXT_ALPHA = .6F
    }

    override fun bindView(item: BuildingEntity) {
        binding.buildingName.text = item.name
        fontsProvider.bodyRegularFont.applyToViews(binding.buildingName)
    }

    fun selectBuilding(isSelected: Boolean) {
        itemView.isSelected = isSelected
        binding.buildingName.alpha = if (isSelected) SELECTED_TEXT_ALPHA else TEXT_ALPHA
    }
}
