/*
 * Fills one article row from a CategoryInfoEntity with a title, a description, an image and, for
 * event entries, a calendar badge showing month and day. Fonts and the default text color are
 * applied again on every bind. The image view gets a transition name built from the entry's uuid,
 * and the adapter passes that view to its click callback.
 */
package com.brilatix.modules.discover.adapter

import android.view.View
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemArticleDiscoveryBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.filters.FilterContentType
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DiscoverArticleViewHolder(
    val binding: ItemArticleDiscoveryBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<CategoryInfoEntity>(binding.root) {

    override fun bindView(item: CategoryInfoEntity) {
        binding.itemArticle.title.text = item.title
        binding.itemArticle.description.text = when {
            // subTitle wins over descriptionTitle; when both are null or empty the text falls
            // through to an empty string.
            item.subTitle.isNullOrEmpty().not() -> item.subTitle
            item.descriptionTitle.isNullOrEmpty().not() -> item.descriptionTitle
            else -> ""
        }
        // The description is hidden when both sources are empty, which keeps an empty line out of
        // the row.
        binding.itemArticle.description.setVisible(binding.itemArticle.description.text.isNullOrEmpty().not())
        loadImage(item)
        setDate(item)

        fontsProvider.bodyRegularFont.applyToViews(binding.itemArticle.description)
        fontsProvider.bodyBoldFont.applyToViews(binding.itemArticle.title)
        fontsProvider.bodyBoldFont.applyToViews(binding.itemArticle.calendarMonth)
        fontsProvider.bodyBlackFont.applyToViews(binding.itemArticle.calendarDate)

        val defaultTextColor = colorsProvider.getDefaultTextColor()
        defaultTextColor.setColorToViews(binding.itemArticle.title)
        defaultTextColor.setColorToViews(binding.itemArticle.calendarDate)
    }

    private fun loadImage(item: CategoryInfoEntity) {
        // The name is set whether or not imageUrl is present, so every row's image carries one.
        binding.itemArticle.image.transitionName = itemView.resources.getString(R.string.transition_article_image, item.uuid)

        item.imageUrl?.let {
            // The stored value is formatted into the loaded address through a string resource. The
            // corner radius comes from a dimension truncated to an Int, and a progress drawable is
            // passed along with them.
            binding.itemArticle.image.loadImage(
                itemView.resources.getString(R.string.default_image_url_builder, it),
                itemView.resources.getDimension(R.dimen.image_corners_radius).toInt(),
                R.drawable.loading_image_progress_medium
            )
        } ?: kotlin.run {
            // With no imageUrl a bitmap left from a previous item in this recycled view is
            // cleared and only a background is set.
            binding.itemArticle.image.setImageDrawable(null)
            binding.itemArticle.image.setBackgroundResource(R.drawable.bg_default_image)
        }
    }

    private fun setDate(item: CategoryInfoEntity) {
        // Entries of any other type hide the calendar, so a recycled row does not keep the
        // previous item's badge.
        if (item.type == FilterContentType.EVENTS.getTypeName()) {
            // If startAt cannot be parsed to a date, the calendar's visibility is left as it was.
            parseDate(item.startAt, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.let { date ->
                binding.itemArticle.calendar?.visibility = View.VISIBLE
                // Both formats use the default locale, so the month abbreviation follows the
                // device language, such as "Mar" in English.
                val mDateFormat: DateFormat = SimpleDateFormat("MMM", Locale.getDefault())
                val numberDateFormat: DateFormat = SimpleDateFormat("dd", Locale.getDefault())
                binding.itemArticle.calendarMonth.text = mDateFormat.format(date)
                val array = itemView.context.resources.getStringArray(R.array.suffixes)
                // The day is zero-padded text, for example "07". toInt turns it into 7, which
                // picks array[7] as the suffix, so the array needs indexes up to 31.
                val dayOfWeek = numberDateFormat.format(date)
                binding.itemArticle.calendarDate.text = itemView.context.getString(
                    R.string.home_content_date,
                    dayOfWeek, array[dayOfWeek.toInt()]
                )
            }
        } else {
            binding.itemArticle.calendar?.visibility = View.GONE
        }
    }
}
