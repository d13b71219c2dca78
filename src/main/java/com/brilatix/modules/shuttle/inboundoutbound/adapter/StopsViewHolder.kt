/*
 * Renders one shuttle stop: its name, an optional description and a time block built from the
 * stop's custom schedule. bindView sets texts, fonts and colors, and fillTimeBlock turns schedule
 * times into the next departure, a short countdown and a following time. The adapter calls
 * isFirstStop and isLastStop after binding to hide the connector lines at the list ends.
 */
package com.brilatix.modules.shuttle.inboundoutbound.adapter

import android.view.View
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatUITimeWithoutTZOffset
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemStopBinding
import com.brilatix.entities.shuttle.StopEntity
import java.util.Date
import java.util.concurrent.TimeUnit

class StopsViewHolder(private val binding: ItemStopBinding,
                      private val localizedStrings: Map<String, String>?,
                      private val fontsProvider: FontsProvider,
                      private val colorsProvider: ColorsProvider
) : BaseViewHolder<StopEntity>(binding.root) {

    companion object {
        private const val ARRIVE_TIME_DEFAULT_VALUE = 0L
        private const val NEXT_TIME_POSITION = 1
    }

    override fun bindView(item: StopEntity) {
        binding.title.text = item.name
        binding.description.text = item.description
        binding.description.setVisible(!item.description.isNullOrBlank())
        fillTimeBlock(item)
        binding.notActiveToday.text = localizedStrings?.get("shuttle_screen_not_active")
        fontsProvider.bodyFont.applyToViews(
            binding.title,
            binding.description,
            binding.notActiveToday,
            binding.time,
            binding.arriveMinutes,
            binding.nextTime
        )

        // arriveMinutes gets the body font but is left out of the default text color.
        colorsProvider.defaultTextColor.setColorToViews(
            binding.title,
            binding.description,
            binding.notActiveToday,
            binding.time,
            binding.nextTime
        )
    }

    private fun fillTimeBlock(item: StopEntity) {
        val now = Date()
        // Entries that come back null are dropped, because null?.after gives null, which is not
        // true. The remaining times stay in schedule order, so "first" means the first future
        // entry as listed.
        val formatedSchedule = item.customSchedule?.map { it.time.parseDate("yyyy-MM-dd'T'HH:mm:ssZZ") }?.filter { it?.after(now) == true }

        // A missing schedule and a schedule with no future times both show the not-active message
        // instead of times.
        if (formatedSchedule.isNullOrEmpty()) {
            binding.notActiveToday.setVisible(true)
            binding.timeBlock.setVisible(false)
        } else {
            binding.notActiveToday.setVisible(false)
            binding.timeBlock.setVisible(true)

            val firstElement = formatedSchedule.first()
            binding.time.text = firstElement?.formatUITimeWithoutTZOffset()

            // Example: a departure 7 min 30 s away gives 450000 ms, which toMinutes truncates to
            // 7. Anything under a minute gives 0, so the countdown is hidden.
            val timeLeft = firstElement?.let { it.time - now.time } ?: ARRIVE_TIME_DEFAULT_VALUE
            val minutesLeft = TimeUnit.MILLISECONDS.toMinutes(timeLeft)
            // Minutes until arrival are shown only for the next ten minutes
            if (minutesLeft in 1L..10L) {
                binding.arriveMinutes.setVisible(true)
                binding.arriveMinutes.text = itemView.context.getString(R.string.mins_format, minutesLeft, localizedStrings?.get("shuttle_screen_min"))
            } else {
                binding.arriveMinutes.setVisible(false)
            }

            // The second future entry is shown as the following departure, but only when at least
            // two remain.
            if (formatedSchedule.size > NEXT_TIME_POSITION) {
                binding.nextTime.setVisible(true)
                binding.nextTime.text = itemView.context.getString(
                    R.string.next_at_format,
                    localizedStrings?.get("shuttle_screen_next_at"),
                    formatedSchedule[NEXT_TIME_POSITION]?.formatUITimeWithoutTZOffset())
            } else {
                binding.nextTime.setVisible(false)
            }
        }
    }

    /**
     * Returns the line view that setVisible returns; the first row has no line above it.
     */
    fun isFirstStop(isFirst: Boolean): View =
        binding.topLine.setVisible(!isFirst)

    fun isLastStop(isLast: Boolean): View =
        binding.bottomLine.setVisible(!isLast)
}
