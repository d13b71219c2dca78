/*
 * Shows forum categories as chips, with at most one drawn selected, tracked by one stored
 * position. Taps move that position through handleClick, which also reports the category. Each
 * bind then tells the holder whether to draw its row selected. A default requested by uuid stays
 * pending until its row is bound.
 */
package com.brilatix.modules.communityforum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityCategoryBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity

class CommunityCategoryAdapter(
    private val onClick: (CommunityForumCategoryEntity) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider
) : BaseAdapter<CommunityForumCategoryEntity>(CATEGORY_DIFF) {

    /**
     * Derives the id from the uuid's hash; a null uuid gives 0.
     */
    override fun getItemId(position: Int): Long {
        return currentList[position].uuid?.hashCode()?.toLong() ?: 0L
    }

    /**
     * Starts with no row selected.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Pending default uuid; it is non-null only until the matching row is bound.
     */
    private var defaultCategoryUuid: String? = null

    fun setDefaultSelecting(category: CommunityForumCategoryEntity) {
        defaultCategoryUuid = category.uuid
        // A full rebind is needed because the row holding this uuid is not known here.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CommunityForumCategoryEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder as CommunityCategoryViewHolder) {
            val currentItem = getItem(position)
            handleDefaultCategoryUuid(currentItem, position)
            var selectingState = false
            if(selectedPosition == position) {
                // Example: the default is set to B while row 0 (A) is the selected position.
                // Binding row 0 leaves the default pending, so A is drawn unselected until B's row
                // is bound and takes over.
                selectingState = defaultCategoryUuid == null || defaultCategoryUuid == currentItem.uuid
            }
            selectCategory(selectingState)
            itemView.setOnClickListener {
                handleClick(currentItem, this)
            }
        }
    }

    private fun handleClick(
        category: CommunityForumCategoryEntity,
        holder: CommunityCategoryViewHolder
    ) {
        // Reads layoutPosition at click time, so a listener set during an earlier bind still gets
        // the row's current place. Tapping the row that is already selected does nothing.
        if(selectedPosition != holder.layoutPosition) {
            // The queued rebind of the old row runs after the new position is stored, so that row
            // is drawn unselected.
            notifyItemChanged(selectedPosition)
            onClick.invoke(category)
            selectedPosition = holder.layoutPosition
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityCategoryViewHolder {
        return CommunityCategoryViewHolder(
            ItemCommunityCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            primaryColor,
            fontsProvider
        )
    }

    companion object {
        private val CATEGORY_DIFF: DiffUtil.ItemCallback<CommunityForumCategoryEntity> =
            object : DiffUtil.ItemCallback<CommunityForumCategoryEntity>() {
                override fun areItemsTheSame(
                    oldItem: CommunityForumCategoryEntity,
                    newItem: CommunityForumCategoryEntity
                ): Boolean {
                    return oldItem.uuid == newItem.uuid
                }

                override fun areContentsTheSame(
                    oldItem: CommunityForumCategoryEntity,
                    newItem: CommunityForumCategoryEntity
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    // Selects the pending default category once its row gets bound
    private fun handleDefaultCategoryUuid(
        category: CommunityForumCategoryEntity,
        position: Int
    ) {
        defaultCategoryUuid?.let {
            if (category.uuid == defaultCategoryUuid) {
                selectedPosition = position
                defaultCategoryUuid = null
            }
        }
    }
}
