/*
 * Fills one farm row with the farm's description and url and shows or hides its check icon. The
 * adapter calls bindView through its base class and calls setSelectedFarm on each bind.
 */
package com.brilatix.modules.farms.list

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemFarmBinding
import com.brilatix.entities.farm.FarmEntity

class FarmListViewHolder(
    private val binding: ItemFarmBinding,
) : BaseViewHolder<FarmEntity>(binding.root) {

    override fun bindView(item: FarmEntity) {
        with(binding) {
            name.text = item.description
            url.text = item.url
        }
    }

    /**
     * Only the icon changes; the row's text is left untouched.
     */
    fun setSelectedFarm(isDefault: Boolean) {
        with(binding) {
            checkIcon.setVisible(isDefault)
        }
    }
}
