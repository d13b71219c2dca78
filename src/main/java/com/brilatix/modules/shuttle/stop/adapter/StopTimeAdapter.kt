/*
 * Feeds a list of schedule entries into a RecyclerView, one StopTimeViewHolder per row, and passes
 * the adapter's FontsProvider on to every holder. List diffing is handed to the base adapter
 * through STOP_TIME_DIFF.
 */
package com.brilatix.modules.shuttle.stop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemStopTimeBinding
import com.brilatix.entities.shuttle.CustomScheduleEntity

class StopTimeAdapter(private val fontsProvider: FontsProvider) :
    BaseAdapter<CustomScheduleEntity>(STOP_TIME_DIFF) {

    companion object {
        private val STOP_TIME_DIFF = object : DiffUtil.ItemCallback<CustomScheduleEntity>() {

            // Rows are matched only by their time string, so two entries with the same time count
            // as one item when lists are diffed.
            override fun areItemsTheSame(
                oldItem: CustomScheduleEntity,
                newItem: CustomScheduleEntity
            ): Boolean = oldItem.time == newItem.time

            override fun areContentsTheSame(
                oldItem: CustomScheduleEntity,
                newItem: CustomScheduleEntity
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopTimeViewHolder =
        StopTimeViewHolder(
            binding = ItemStopTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider = fontsProvider
        )
}
