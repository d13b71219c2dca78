/*
 * Feeds category chips to a RecyclerView and keeps a single-choice selection as an adapter
 * position. Each bind marks the holder selected when its position equals selectedPosition and
 * installs a click listener. A click on a different row moves the selection, reports the category
 * through onClick and redraws both the old and new rows. selectedCategory reads the item at the
 * stored position, and list diffs match items by uuid.
 */
package com.brilatix.modules.communityforumpost.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityCreatePostCategoryBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity

class CommunityCreatePostCategoryAdapter(
    private val onClick: (item: CommunityForumCategoryEntity) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider
) : BaseAdapter<CommunityForumCategoryEntity>(CATEGORY_DIFF) {

    /**
     * NO_POSITION means nothing is picked. The value is a position, and submitting a new list does
     * not change it.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityCategoryViewHolder {
        val binding = ItemCommunityCreatePostCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunityCategoryViewHolder(binding, primaryColor, fontsProvider)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CommunityForumCategoryEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val category = getItem(position)
        (holder as CommunityCategoryViewHolder).selectCategory(selectedPosition == position)
        // The listener is replaced on every bind, so a recycled view reports its current category.
        holder.itemView.setOnClickListener { handleClick(category, holder) }
    }

    val selectedCategory: CommunityForumCategoryEntity?
        get() = if (selectedPosition == RecyclerView.NO_POSITION) null
        else getItem(selectedPosition)

    private fun handleClick(category: CommunityForumCategoryEntity, holder: CommunityCategoryViewHolder) {
        // Tapping the row that is already selected does nothing, so a tap cannot clear the
        // selection. Example: with row 2 selected, tapping row 5 rebinds row 2 as unselected, sets
        // selectedPosition to 5, passes row 5's category to onClick, and rebinds row 5 as
        // selected.
        if (selectedPosition != holder.layoutPosition) {
            notifyItemChanged(selectedPosition)
            selectedPosition = holder.layoutPosition
            onClick.invoke(category)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the uuid hash, and every null uuid maps to 0. RecyclerView only uses them
        // when stable ids are enabled.
        return currentList[position].uuid?.hashCode()?.toLong() ?: 0
    }

    companion object {
        private val CATEGORY_DIFF: DiffUtil.ItemCallback<CommunityForumCategoryEntity> =
            object : DiffUtil.ItemCallback<CommunityForumCategoryEntity>() {
                // Identity is the uuid alone, so a renamed category with the same uuid is treated
                // as the same item.
                override fun areItemsTheSame(
                    oldItem: CommunityForumCategoryEntity,
                    newItem: CommunityForumCategoryEntity
                ): Boolean = oldItem.uuid == newItem.uuid

                // Contents use the entity's equals, and a mismatch triggers a rebind of that row.
                override fun areContentsTheSame(
                    oldItem: CommunityForumCategoryEntity,
                    newItem: CommunityForumCategoryEntity
                ): Boolean = oldItem == newItem
            }
    }
}
