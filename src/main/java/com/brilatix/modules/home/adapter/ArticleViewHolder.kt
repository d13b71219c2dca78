/*
 * Fills one article row from a CategoryInfoEntity: title, a fallback description, the image and,
 * for events only, a month and day badge. bindView runs the text, image and date steps, then
 * applies fonts and the default text color. loadImage also sets the image's transition name from
 * the uuid, which the adapter's click callback relies on for the shared view animation.
 */
package com.brilatix.modules.home.adapter

import androidx.core.view.isVisible
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemArticleBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.filters.FilterContentType
import java.text.SimpleDateFormat
import java.util.Locale

class ArticleViewHolder(
    val binding: ItemArticleBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<CategoryInfoEntity>(binding.root) {
    override fun bindView(item: CategoryInfoEntity) {
        binding.title.text = item.title
        // The description uses subTitle, else descriptionTitle, else an empty string; the next
        // line hides the view when the result is empty.
        binding.description.text = if (!item.subTitle.isNullOrEmpty()) item.subTitle else
            if (!item.descriptionTitle.isNullOrEmpty()) item.descriptionTitle else ""

        binding.description.setVisible(!binding.description.text.isNullOrEmpty())
        loadImage(item)
        setDate(item)

        fontsProvider.bodyRegularFont.applyToViews(binding.description)
        fontsProvider.bodyBoldFont.applyToViews(binding.title, binding.calendarMonth)
        fontsProvider.bodyBlackFont.applyToViews(binding.calendarDate)

        setColorToViews(
            colorsProvider.getDefaultTextColor(),
            binding.title,
            binding.calendarDate
        )
    }

    private fun loadImage(item: CategoryInfoEntity) {
        // sets transition name for shared view animation
        binding.image.transitionName =
            itemView.resources.getString(R.string.transition_article_image, item.uuid)
        // With no image URL the drawable is cleared and a default background is shown. Otherwise
        // the URL is formatted into a resource string and loaded with rounded corners from a
        // dimension resource and a progress drawable as placeholder.
        if (item.imageUrl == null) {
            binding.image.setImageDrawable(null)
            binding.image.setBackgroundResource(R.drawable.bg_default_image)
        } else {
            binding.image.loadImage(
                itemView.resources.getString(
                    R.string.default_image_url_builder,
                    item.imageUrl
                ),
                itemView.resources.getDimension(R.dimen.image_corners_radius).toInt(),
                R.drawable.loading_image_progress_medium
            )
        }
    }

    private fun setDate(item: CategoryInfoEntity) {
        // Only items whose type equals the events filter's typeName get the calendar badge; every
        // other type hides it.
        if (item.type == FilterContentType.EVENTS.typeName) {
            // startAt is parsed with a UTC-style timestamp pattern; when parsing returns null the
            // whole block is skipped and no badge text is set.
            val date = item.startAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            date?.run {
                binding.calendar?.isVisible = true
                val monthFormat = SimpleDateFormat("MMM", Locale.getDefault())
                val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
                binding.calendarMonth.text = monthFormat.format(this)

                // The suffixes array is indexed by the day number itself: a day formatted as "07"
                // reads index 7, so the array needs entries up to index 31 for the 31st.
                val range = itemView.context.resources.getStringArray(R.array.suffixes)
                val dateForDay = dateFormat.format(this)
                binding.calendarDate.text =
                    itemView.context.getString(
                        R.string.home_content_date,
                        dateForDay, range[dateForDay.toInt()]
                    )
            }
        } else {
            binding.calendar?.isVisible = false
        }
    }
}
