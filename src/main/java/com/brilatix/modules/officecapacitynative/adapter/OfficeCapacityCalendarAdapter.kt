/*
 * Builds and drives a scrollable list of days from today through the end of the month six months
 * ahead, tracking one highlighted day and one displayed month. fillAdapter runs once at
 * construction and sets todayDate, selectedMonth, selectedPosition and maxFirstDay before the list
 * is submitted. setNextMonth and setPreviousMonth step selectedMonth one month at a time inside
 * that range and snap the RecyclerView to that month's first listed day. setSelectMonthByPosition
 * syncs the month from a list position instead. Clicks go through handleClick, which moves the
 * highlight, redraws the old and new cells and reports the date.
 */
package com.brilatix.modules.officecapacitynative.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCalendarDateBinding
import com.brilatix.utils.extensions.smoothSnapToPosition
import java.util.Calendar
import java.util.Date

class OfficeCapacityCalendarAdapter(
    private val onClick: (Date) -> Unit,
    private val primaryColor: Int,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider
) : BaseAdapter<Date>(CALENDAR_DIFF) {
    /**
     * Always the first day of a month at today's time of day, because every writer sets
     * DAY_OF_MONTH to its minimum on a calendar copied from today, a list entry or the previous
     * selectedMonth.
     */
    lateinit var selectedMonth: Date
        private set
    private lateinit var todayDate: Date
    /**
     * Taken when the adapter is built; setPreviousMonth stops going back once selectedMonth is no
     * longer later than this instant.
     */
    private val minDate: Date = Date()
    private lateinit var maxFirstDay: Calendar
    private var selectedPosition: Int = -1

    val selectedDate: Date?
        get() {
            return if (selectedPosition == -1) {
                null
            } else getItem(selectedPosition)
        }

    init {
        fillAdapter()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarDateViewHolder {
        return CalendarDateViewHolder(
            ItemCalendarDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), primaryColor, todayDate, localizedStrings, fontsProvider
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Date>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val dateHolder = holder as CalendarDateViewHolder
        // The highlight is decided by position, so a recycled holder always gets its highlight
        // reset when it is rebound.
        dateHolder.selectDate(selectedPosition == position)
        holder.itemView.setOnClickListener {
            // The item captured at bind time is what gets reported, but handleClick takes the new
            // selection from the holder's layout position.
            handleClick(item, dateHolder)
        }
    }

    private fun getPositionByDate(date: Date): Int {
        return currentList.indexOf(date)
    }

    fun setNextMonth(recyclerView: RecyclerView?): Pair<Boolean, Boolean> {
        // Forward moves are allowed only while maxFirstDay, the first day of the last listed
        // month, is after the displayed month. The returned pair is (can go back, can go forward);
        // a forward move always leaves going back possible.
        if (maxFirstDay.time.after(selectedMonth)) {
            val calendar = Calendar.getInstance().apply {
                time = selectedMonth
                add(Calendar.MONTH, PLUS_MONTH)
            }
            calendar[Calendar.DAY_OF_MONTH] = (calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
            selectedMonth = calendar.time
            // The first of the next month carries today's time of day like every list entry, so
            // indexOf finds its exact entry.
            scrollRecyclerToPosition(recyclerView, getPositionByDate(calendar.time))
        }
        return Pair(true, maxFirstDay.time.after(selectedMonth))
    }

    fun setPreviousMonth(recyclerView: RecyclerView?): Pair<Boolean, Boolean> {
        if (selectedMonth.after(minDate)) {
            val calendar = Calendar.getInstance().apply {
                time = selectedMonth
                add(Calendar.MONTH, MINUS_MONTH)
            }
            calendar[Calendar.DAY_OF_MONTH] = (calendar.getActualMinimum(Calendar.DAY_OF_MONTH))
            selectedMonth = calendar.time
            val position = getPositionByDate(calendar.time)
            // The result is -1 when the first of the month lies before today, e.g. moving back to
            // the current month when today is the 14th, so the strip snaps to today at position 0.
            if (position == -1) {
                scrollRecyclerToPosition(recyclerView, START_POSITION)
            } else
                scrollRecyclerToPosition(recyclerView, position)

        }
        return Pair(selectedMonth.after(minDate), true)
    }

    private fun scrollRecyclerToPosition(recyclerView: RecyclerView?, position: Int) {
        recyclerView?.let {
            // Out-of-range positions and a RecyclerView with no adapter leave the scroll
            // unchanged.
            if (position < 0 || position >= (it.adapter?.itemCount ?: return)) {
                return
            }
            recyclerView.smoothSnapToPosition(position)
        }
    }

    fun setSelectMonthByPosition(position: Int) {
        val calendar = Calendar.getInstance()
        // position must lie inside currentList, or the lookup throws.
        calendar.time = currentList[position]
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        selectedMonth = calendar.time
    }

    // Lists every day from today through the end of the month MAX_MONTH months ahead
    private fun fillAdapter() {
        todayDate = Date()
        val firstDay = Calendar.getInstance().apply {
            time = todayDate
            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
        }
        // selectedMonth keeps its own Date, read before firstDay is turned into lastDay below.
        selectedMonth = firstDay.time
        selectedPosition = START_POSITION
        // apply mutates firstDay itself, so from here on both names refer to one Calendar; if
        // today is the 14th, lastDay becomes the last day of the sixth month after this one.
        val lastDay = firstDay.apply {
            add(Calendar.MONTH, MAX_MONTH)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        val days = mutableListOf<Date>()
        val currentDay = Calendar.getInstance()
        currentDay.time = todayDate
        // Stepping one calendar day keeps each entry at today's time of day. That is why entries only
        // match dates with that same time.
        while (currentDay.time <= lastDay.time) {
            days.add(currentDay.time)
            currentDay.add(Calendar.DAY_OF_MONTH, 1)
        }
        // Moves the copy of lastDay to the first day of its month, which is the bound setNextMonth
        // checks against.
        maxFirstDay = Calendar.getInstance()
        maxFirstDay.time = lastDay.time
        maxFirstDay[Calendar.DAY_OF_MONTH] = maxFirstDay.getActualMinimum(Calendar.DAY_OF_MONTH)
        submitList(days)
    }

    private fun handleClick(date: Date, holder: CalendarDateViewHolder) {
        if (selectedPosition != holder.layoutPosition) {
            // The old cell is redrawn before the index moves and the new one after, so both rebind
            // with the right highlight; a click on the already selected cell does nothing.
            notifyItemChanged(selectedPosition)
            selectedPosition = holder.layoutPosition
            onClick(date)
            notifyItemChanged(selectedPosition)
        }
    }

    companion object {
        private const val MAX_MONTH = 6
        private const val START_POSITION = 0
        private const val MINUS_MONTH = -1
        private const val PLUS_MONTH = 1

        private val CALENDAR_DIFF = object : DiffUtil.ItemCallback<Date>() {
            // Date equals also compares milliseconds, so both checks always agree.
            override fun areItemsTheSame(oldItem: Date, newItem: Date): Boolean {
                return oldItem.time == newItem.time
            }

            override fun areContentsTheSame(oldItem: Date, newItem: Date): Boolean {
                return oldItem == newItem
            }

        }
    }

}
