/*
 * Binds one post row: subject, body and a reformatted creation date, plus an optional sender
 * avatar. loadImage sets the image's transition name, toggles its visibility and rearranges the
 * content layout's constraints before loading the avatar. Fonts and the title color are applied
 * last.
 */
package com.brilatix.modules.communityforum.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemCommunityPostBinding
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import java.text.SimpleDateFormat
import java.util.Locale

class CommunityPostViewHolder(
    val binding: ItemCommunityPostBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val showAvatarImages: Boolean
): BaseViewHolder<CommunityForumPostEntity>(binding.root) {

    override fun bindView(item: CommunityForumPostEntity) {
        // The output pattern gives full weekday and month names, a two-digit day and a four-digit
        // year, in the device locale.
        val dateFormat = SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault())
        // The quoted Z is matched as a literal character, not read as a zone.
        val initialFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        val createdAt = parseDate(item.createdAt, initialFormat)

        binding.title.text = item.subject
        binding.body.text = item.body
        binding.subtitle.text = dateFormat.format(createdAt)

        loadImage(item, showAvatarImages)

        applyFonts()
        colorsProvider.getDefaultTextColor().setColorToViews(binding.title)
    }

    private fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.title, binding.body, binding.subtitle)
    }

    private fun loadImage(item: CommunityForumPostEntity, showAvatarImages: Boolean) {
        // The post's uuid is the format argument for this name.
        binding.image.transitionName =
            itemView.resources.getString(R.string.transition_community_post_image, item.uuid)
        setVisible(binding.image, showAvatarImages)
        updateContentLayoutConstraints(showAvatarImages)
        // When avatars are hidden, nothing is loaded. A missing sender or avatar URL falls back to
        // the placeholder icon; otherwise a URL is built from a string format and loaded behind a
        // progress placeholder.
        if(showAvatarImages) {
            item.senderInfo?.avatarUrl?.let {
                binding.image.loadImage(
                    itemView.resources.getString(R.string.default_image_url_builder, it),
                    placeholderSrc = R.drawable.loading_image_progress_medium
                )
            } ?: binding.image.setImageResource(R.drawable.ic_user_avatar_placeholder)
        }
    }

    private fun updateContentLayoutConstraints(isAvatarVisible: Boolean) {
        // Every write goes through a null-safe call, so nothing changes if contentLayout is absent
        // or its params are not ConstraintLayout params.
        val layoutParams = binding.contentLayout?.layoutParams as? ConstraintLayout.LayoutParams
        // The end stays on the parent either way. With the avatar shown, the content starts after
        // the image, lines up top and bottom with it, and has no vertical margin and a double
        // start margin. With it hidden, the content starts at the parent, has double vertical
        // margins and no start margin.
        layoutParams?.startToEnd = getIfOrElse(isAvatarVisible, binding.image.id, ConstraintLayout.LayoutParams.UNSET)
        layoutParams?.bottomToBottom = getIfOrElse(isAvatarVisible, binding.image.id, ConstraintLayout.LayoutParams.PARENT_ID)
        layoutParams?.topToTop = getIfOrElse(isAvatarVisible, binding.image.id, ConstraintLayout.LayoutParams.PARENT_ID)
        layoutParams?.endToEnd = getIfOrElse(isAvatarVisible, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintLayout.LayoutParams.PARENT_ID)
        layoutParams?.startToStart = getIfOrElse(isAvatarVisible, ConstraintLayout.LayoutParams.UNSET, ConstraintLayout.LayoutParams.PARENT_ID)
        layoutParams?.topMargin = getIfOrElse(isAvatarVisible, binding.contentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin), binding.contentLayout.resources.getDimensionPixelSize(R.dimen.default_double_margin))
        layoutParams?.bottomMargin = getIfOrElse(isAvatarVisible, binding.contentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin), binding.contentLayout.resources.getDimensionPixelSize(R.dimen.default_double_margin))
        layoutParams?.setMarginStart(getIfOrElse(isAvatarVisible, binding.contentLayout.resources.getDimensionPixelSize(R.dimen.default_double_margin), binding.contentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin)))
        // Reassigning the params makes the view lay out again with the new rules.
        binding.contentLayout?.layoutParams = layoutParams
    }
}
