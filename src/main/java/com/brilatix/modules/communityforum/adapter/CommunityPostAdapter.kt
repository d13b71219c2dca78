/*
 * Shows forum posts in a list and reports taps with both the post and its image view. Each holder
 * receives the same avatar flag, so the whole list shows or hides avatars together. The diff
 * callback decides which rows rebind after a new list arrives.
 */
package com.brilatix.modules.communityforum.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityPostBinding
import com.brilatix.entities.communityforum.CommunityForumPostEntity

class CommunityPostAdapter(
    private val onClick: (CommunityForumPostEntity, View) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val showAvatarImages: Boolean = true
) : BaseAdapter<CommunityForumPostEntity>(POST_DIFF) {

    override fun onBindViewHolder(
        holder: BaseViewHolder<CommunityForumPostEntity>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        with(holder as CommunityPostViewHolder) {
            // Uses the holder's current adapter position at click time; the image view goes
            // along, likely for a shared-element transition.
            itemView.setOnClickListener {
                // The position is NO_POSITION when, for example, the row's item was removed; such
                // taps are dropped.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onClick.invoke(getItem(currentPosition), binding.image)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityPostViewHolder {
        // Every holder gets the same fonts, colors and avatar flag that were given to the adapter.
        return CommunityPostViewHolder(
            ItemCommunityPostBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider,
            colorsProvider,
            showAvatarImages
        )
    }

    companion object {
        private val POST_DIFF: DiffUtil.ItemCallback<CommunityForumPostEntity> =
            object : DiffUtil.ItemCallback<CommunityForumPostEntity>() {
                override fun areItemsTheSame(
                    oldItem: CommunityForumPostEntity,
                    newItem: CommunityForumPostEntity
                ): Boolean {
                    return oldItem.uuid == newItem.uuid
                }

                override fun areContentsTheSame(
                    oldItem: CommunityForumPostEntity,
                    newItem: CommunityForumPostEntity
                ): Boolean {
                    // Only body, sender uuid and category id count as content, so a post whose
                    // subject, date or avatar URL alone changes is not rebound.
                    return oldItem.body == newItem.body
                            && oldItem.senderInfo?.uuid == newItem.senderInfo?.uuid
                            && oldItem.categoryId == newItem.categoryId
                }
            }
    }
}
