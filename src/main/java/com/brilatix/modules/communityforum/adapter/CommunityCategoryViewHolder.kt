/*
 * Draws one category chip. bindView builds a rounded background that switches with the view's
 * selected state, and the adapter calls selectCategory after each bind to set that state and the
 * matching text color.
 */
package com.brilatix.modules.communityforum.adapter

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.databinding.ItemCommunityCategoryBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.utils.extensions.getCornerDrawable

class CommunityCategoryViewHolder(
    private val binding: ItemCommunityCategoryBinding,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<CommunityForumCategoryEntity>(binding.root) {

    override fun bindView(item: CommunityForumCategoryEntity) {
        val states = StateListDrawable()
        // A negative attribute matches when the view is not selected, so the two entries never
        // overlap: white when unselected, the primary color when selected.
        states.addState(
            intArrayOf(-android.R.attr.state_selected),
            itemView.context.getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(itemView.context, R.color.white))
        )
        states.addState(
            intArrayOf(android.R.attr.state_selected),
            itemView.context.getCornerDrawable(R.dimen.default_corners_radius, primaryColor)
        )
        binding.communityCategoryName.background = states
        binding.communityCategoryName.text = item.name
        // No typeface is applied when bodyFont is null.
        fontsProvider.bodyFont?.let { binding.communityCategoryName.applyTypeface(it) }
    }

    fun selectCategory(isSelected: Boolean) {
        // Selecting the item view also selects its children, which is what switches the name's
        // background.
        itemView.isSelected = isSelected
        binding.communityCategoryName.setTextColor(if (itemView.isSelected) ContextCompat.getColor(itemView.context, SELECTED_COLOR) else ContextCompat.getColor(itemView.context, UNSELECTED_COLOR))
    }

    companion object {
        private val SELECTED_COLOR = R.color.white
        private val UNSELECTED_COLOR = R.color.bottom_nav_menu_inactive
    }
}
