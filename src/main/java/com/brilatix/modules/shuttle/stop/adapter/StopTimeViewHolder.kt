/*
 * Shows one schedule entry as a departure time, greyed out once that time has passed.
 */
package com.brilatix.modules.shuttle.stop.adapter

import androidx.core.content.ContextCompat

import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatUITimeWithoutTZOffset
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.databinding.ItemStopTimeBinding
import com.brilatix.entities.shuttle.CustomScheduleEntity

import java.util.Date

class StopTimeViewHolder(
    private val binding: ItemStopTimeBinding,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<CustomScheduleEntity>(binding.root) {

    override fun bindView(item: CustomScheduleEntity) {
        // The time string must carry seconds and a numeric zone offset. When parseDate returns
        // null, the text and color are left unchanged, so a recycled row keeps what its previous
        // item set.
        val date = parseDate(item.time, "yyyy-MM-dd'T'HH:mm:ssZZ")
        if (date != null) {
            binding.time.run {
                // Past departures are shown in the subtitle color
                setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (date.before(Date())) R.color.default_subtitle_text_color else R.color.default_text
                    )
                )
                text = date.formatUITimeWithoutTZOffset()
            }
        }
        // The body font is applied on every bind, even when no time could be parsed.
        fontsProvider.bodyFont.applyToViews(binding.time)
    }
}
