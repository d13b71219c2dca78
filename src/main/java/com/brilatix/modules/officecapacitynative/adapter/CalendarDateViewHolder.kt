/*
 * Renders one day cell in a horizontal date strip. bindView sets a background that switches color
 * with the view's selected state, a weekday label (or the localized "Today" text when the day
 * equals todayDate to the millisecond) and the two-digit day number. selectDate then sets the
 * selected flag and the text color, so it has to run after bindView on every bind to keep text and
 * background in step. Selected cells get a white background with primaryColor text, unselected
 * cells the reverse.
 */
package com.brilatix.modules.officecapacitynative.adapter

import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemCalendarDateBinding
import com.brilatix.utils.extensions.getCornerDrawable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CalendarDateViewHolder(
    private val binding: ItemCalendarDateBinding,
    private val primaryColor: Int,
    private val todayDate: Date,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
) : BaseViewHolder<Date>(binding.root) {
    override fun bindView(item: Date) {
        // A fresh StateListDrawable per bind lets the view swap its background by itself whenever
        // isSelected changes, with no rebind needed.
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_selected),
            itemView.context.getCornerDrawable(
                R.dimen.default_corners_radius,
                ContextCompat.getColor(itemView.context, UNSELECTED_COLOR)
            )
        )
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_selected),
            itemView.context.getCornerDrawable(
                R.dimen.default_corners_radius,
                primaryColor
            )
        )
        binding.calendarDayRoot.background = stateListDrawable
        // Date equality compares milliseconds, so only an entry built from the very same instant
        // as todayDate shows "Today"; if the map is null or lacks the key, the label gets null.
        binding.calendarDayWeekName.text = if (item == todayDate) {
            localizedStrings?.get("Today")
        } else {
            // "EEE" gives the short weekday name in the device locale, and "dd" below pads the
            // day, so the 5th shows as 05.
            SimpleDateFormat("EEE", Locale.getDefault()).format(item)
        }
        binding.calendarDayNum.text = SimpleDateFormat("dd", Locale.getDefault()).format(item)
        applyToViews(
            fontsProvider.getBodyFont(),
            binding.calendarDayWeekName,
            binding.calendarDayNum
        )
    }

    fun selectDate(isSelected: Boolean) {
        // Setting the flag first also flips the state-list background set in bindView, so
        // background and text color change together.
        itemView.isSelected = isSelected
        val color = if (itemView.isSelected) {
            primaryColor
        } else {
            ContextCompat.getColor(itemView.context, UNSELECTED_COLOR)
        }
        binding.calendarDayWeekName.setTextColor(color)
        binding.calendarDayNum.setTextColor(color)
    }

    companion object {
        @ColorRes
        private val UNSELECTED_COLOR = R.color.white
    }
}
