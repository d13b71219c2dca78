/*
 * Binds one priority entity into a row with a title, a description and a radio button. The radio
 * is tinted with the primary color when checked, and the title and description get the body font.
 * The adapter calls selectPriority after binding to set the checked state, because bindView never
 * changes it.
 */
package com.brilatix.modules.officecapacitynative.create.adapter

import android.content.res.ColorStateList
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemOfficeCapacityPriorityBinding
import com.brilatix.entities.officecapacity.OfficePriorityEntity

class PriorityViewHolder(
    private val binding: ItemOfficeCapacityPriorityBinding,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
) : BaseViewHolder<OfficePriorityEntity>(binding.root) {

    override fun bindView(item: OfficePriorityEntity) = with(binding) {
        title.text = item.name
        description.text = item.description

        // State sets are matched in order, so an unchecked radio uses the inactive nav color and a
        // checked one uses primaryColor.
        val colorStates = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            itemView.context.getColor(R.color.bottom_nav_menu_inactive),
            primaryColor
        )

        val myList = ColorStateList(colorStates, colors)
        radioButton.buttonTintList = myList

        applyToViews(
            fontsProvider.getBodyFont(), title, description
        )

        // Only the title gets the default text color, and the description keeps its own.
        setColorToViews(colorsProvider.getDefaultTextColor(), title)
    }

    fun selectPriority(isSelected: Boolean) = with(binding) {
        radioButton.isChecked = isSelected
    }
}
