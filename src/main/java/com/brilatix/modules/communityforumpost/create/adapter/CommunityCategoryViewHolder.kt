/*
 * Draws one category chip for the create-post list. bindView sets the name, the body font and a
 * rounded background that depends on selection. selectCategory, which the adapter calls on each
 * bind, flips the selected state that picks both the background and the text color. The background
 * is a StateListDrawable, so changing the selected state alone switches it without a rebind.
 */
package com.brilatix.modules.communityforumpost.create.adapter

import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemCommunityCreatePostCategoryBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.utils.extensions.getCornerDrawable

class CommunityCategoryViewHolder(
    private val binding: ItemCommunityCreatePostCategoryBinding,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<CommunityForumCategoryEntity>(binding.root) {

    override fun bindView(item: CommunityForumCategoryEntity) {
        // StateListDrawable uses the first entry that matches. The negative attribute matches only
        // while the view is not selected, and that case is filled with SELECTED_COLOR.
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_selected),
            getCornerDrawable(
                itemView.context,
                R.dimen.default_corners_radius,
                ContextCompat.getColor(itemView.context, SELECTED_COLOR)
            )
        )
        // The selected state is filled with primaryColor, so a selected chip shows SELECTED_COLOR
        // text on primaryColor.
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_selected),
            getCornerDrawable(
                itemView.context,
                R.dimen.default_corners_radius,
                primaryColor
            )
        )
        binding.communityCategoryName.background = stateListDrawable
        binding.communityCategoryName.text = item.name

        fontsProvider.bodyFont.applyToViews(binding.communityCategoryName)
    }

    fun selectCategory(isSelected: Boolean) {
        // Changing the selected state moves the background drawable to its matching entry. The
        // text color is then chosen from the same flag: selected gives SELECTED_COLOR, otherwise
        // UNSELECTED_COLOR.
        itemView.isSelected = isSelected
        binding.communityCategoryName.setTextColor(
            if (itemView.isSelected) ContextCompat.getColor(itemView.context, SELECTED_COLOR)
            else ContextCompat.getColor(itemView.context, UNSELECTED_COLOR)
        )
    }

    companion object {
        private const val SELECTED_COLOR = R.color.white
        private const val UNSELECTED_COLOR = R.color.bottom_nav_menu_inactive
    }
}
