/*
 * Fills one reply row with the sender's name and shortened last name, the company, the body with
 * its creation date, a delete control for the viewer's own replies, and an optional avatar.
 * bindView must run on every bind, because it also resets avatar visibility and the content
 * constraints that a recycled row may carry over from an earlier reply.
 */
package com.brilatix.modules.communityforumpost.comments.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemCommunityReplyBinding
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import java.text.SimpleDateFormat
import java.util.Locale

class CommunityPostReplyViewHolder(
    val binding: ItemCommunityReplyBinding,
    private val fontsProvider: FontsProvider,
    private val showAvatarImages: Boolean,
) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(item: CommunityForumPostReplyEntity, ownUserUuid: String?) {
        // A new formatter is built on every bind and prints two-digit month, day, then four-digit
        // year in the default locale.
        val dateFormatter = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
        // The pattern treats Z as a literal character. If parseDate returns null, the body below
        // is shown without a date.
        val date = item.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // The last name is cut to its first character before community_post_short_lastname formats
        // it. A null last name becomes an empty string.
        binding.title.text =
            itemView.context.getString(
                R.string.community_post_name,
                item.senderInfo?.firstName,
                itemView.context.getString(
                    R.string.community_post_short_lastname,
                    item.senderInfo?.lastName?.take(1).orEmpty()
                )
            )
        binding.companyTitle.text = item.senderInfo?.companyName
        // With a date, the date and body fill community_reply_body and the result is parsed as
        // HTML, so markup in the body is rendered. Without a date, the body is set as plain text.
        binding.body.text = date?.let {
            HtmlCompat.fromHtml(
                itemView.context.getString(
                    R.string.community_reply_body, dateFormatter.format(it),
                    item.body
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } ?: run {
            item.body
        }
        // A null ownUserUuid matches only a reply whose senderUuid is also null.
        binding.deleteReply?.setVisible(ownUserUuid == item.senderUuid)
        loadImage(item, showAvatarImages)
        with(fontsProvider) {
            binding.run {
                // bodyFont from fontsProvider goes to applyToViews along with the four text views
                // on every bind.
                applyToViews(
                    bodyFont,
                    title,
                    companyTitle,
                    body,
                    deleteReply
                )
            }
        }
    }

    private fun loadImage(item: CommunityForumPostReplyEntity, showImage: Boolean) {
        // The reply uuid in the name keeps each row's image transition name distinct.
        binding.image.transitionName =
            itemView.resources.getString(R.string.transition_community_post_image, item.uuid)
        binding.image.setVisible(showImage)
        updateContentLayoutConstraints(showImage)
        // When avatars are off, nothing is loaded and the image just stays hidden.
        if (showImage) {
            item.senderInfo?.avatarUrl?.let {
                // The avatar url is formatted into default_image_url_builder, and a loading
                // drawable shows until the image arrives.
                binding.image.loadImage(
                    url = itemView.resources.getString(R.string.default_image_url_builder, it),
                    placeholderSrc = R.drawable.loading_image_progress_medium,
                    crop = false
                )
            } ?: run {
                // A reply with no sender or no avatar url gets the generic avatar drawable.
                binding.image.setImageResource(R.drawable.ic_user_avatar_placeholder)
            }
        }
    }

    // Places the reply content next to the avatar when it is shown, otherwise at the parent start.
    private fun updateContentLayoutConstraints(isAvatarVisible: Boolean) {
        val params = (binding.replyContentLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // Every constraint and margin is set in both cases, so nothing is left from an earlier
            // bind. With an avatar, the content sits at the image's end and top with
            // default_margin at the start. Without one, it attaches to the parent with no start
            // margin and takes the avatar margin at the top.
            startToEnd = isAvatarVisible.getIfOrElse(binding.image.id, ConstraintSet.UNSET)
            topToTop = isAvatarVisible.getIfOrElse(binding.image.id, ConstraintSet.PARENT_ID)
            startToStart = isAvatarVisible.getIfOrElse(ConstraintSet.UNSET, ConstraintSet.PARENT_ID)
            marginStart = isAvatarVisible.getIfOrElse(binding.replyContentLayout.resources.getDimensionPixelSize(R.dimen.default_margin), binding.replyContentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin))
            topMargin = isAvatarVisible.getIfOrElse(
                binding.replyContentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin),
                binding.replyContentLayout.resources.getDimensionPixelSize(R.dimen.community_post_create_reply_avatar_margin)
            )
        }
        // Assigning the params again is what makes the layout pick up the changed constraints.
        binding.replyContentLayout?.layoutParams = params
    }
}
