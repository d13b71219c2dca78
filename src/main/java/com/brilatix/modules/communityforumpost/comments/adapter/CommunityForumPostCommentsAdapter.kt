/*
 * Shows a post's replies in a RecyclerView through ListAdapter, which compares each submitted list
 * against the current one using REPLY_DIFF. Each row holder is created with the shared fonts
 * provider and avatar setting. CommunityPostReplyViewHolder.bindView fills the row with the
 * viewer's uuid. The adapter then adds click listeners that hand the reply's sender, or the reply
 * itself, back to the caller.
 */
package com.brilatix.modules.communityforumpost.comments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityReplyBinding
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity

/**
 * ownUserUuid is compared with each reply's senderUuid to decide whether the delete control shows.
 */
class CommunityForumPostCommentsAdapter(
    private val onProfileClick: (CommunityForumPostSenderInfoEntity?, View) -> Unit,
    private val onDeleteClick: (CommunityForumPostReplyEntity) -> Unit,
    private val ownUserUuid: String?,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val showAvatarImages: Boolean
) : ListAdapter<CommunityForumPostReplyEntity, CommunityPostReplyViewHolder>(REPLY_DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityPostReplyViewHolder {
        return CommunityPostReplyViewHolder(ItemCommunityReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false), fontsProvider, showAvatarImages)
    }

    override fun onBindViewHolder(holder: CommunityPostReplyViewHolder, position: Int) {
        // The item is read by layoutPosition rather than position, and the click lambdas read a
        // position again when clicked, so a click after a list change acts on the current row.
        val i = getItem(holder.layoutPosition)
        holder.bindView(i, ownUserUuid)
        with(holder.binding) {
            image.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // The clicked image view goes to the caller too; the holder gives it a transition
                // name unique to each reply.
                onProfileClick(getItem(pos).senderInfo, holder.binding.image)
            }
            // If the map or the key is missing, the label is set to null and shows as empty text.
            deleteReply?.text = localizedStrings?.get("community_forum_Community_forum_delete")
            deleteReply.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                val clickedItem = getItem(pos)
                onDeleteClick(clickedItem)
            }
        }
    }

    companion object {
        private val REPLY_DIFF = object : DiffUtil.ItemCallback<CommunityForumPostReplyEntity>() {
            override fun areItemsTheSame(
                oldItem: CommunityForumPostReplyEntity,
                newItem: CommunityForumPostReplyEntity
            ): Boolean {
                // Rows are matched only by uuid, so a reply whose uuid changes is handled as one
                // removal and one insertion.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(
                oldItem: CommunityForumPostReplyEntity,
                newItem: CommunityForumPostReplyEntity
            ): Boolean {
                // Only these four fields decide whether a matched row is bound again. A change to,
                // say, the sender's name or avatar url alone leaves the old drawing, while any
                // change in body redraws it.
                return oldItem.body == newItem.body &&
                        oldItem.senderInfo?.uuid == newItem.senderInfo?.uuid &&
                        oldItem.postUuid == newItem.postUuid &&
                        oldItem.updatedAt == newItem.updatedAt
            }
        }
    }
}
