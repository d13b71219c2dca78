/*
 * Shows shuttle stops as a RecyclerView list, using StopsViewHolder rows that share the adapter's
 * localized strings, fonts and colors. Rows are matched by stop id, and full equality decides
 * whether a matched row must be rebound. Each bind sets a tap listener and tells the row whether
 * it is first or last, so its connector lines can be hidden at the ends of the list.
 */
package com.brilatix.modules.shuttle.inboundoutbound.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemStopBinding
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.utils.extensions.hasConnection

class StopsAdapter(private val onClick: (StopEntity) -> Unit,
                   private val noConnectionClick: () -> Unit,
                   private val localizedStrings: Map<String, String>?,
                   private val fontsProvider: FontsProvider,
                   private val colorsProvider: ColorsProvider
) : BaseAdapter<StopEntity>(STOPS_DIFF) {

    companion object {
        /**
         * A stop whose id is unchanged but whose fields differ counts as the same row with changed
         * content, so it is updated in place rather than removed and re-inserted.
         */
        private val STOPS_DIFF = object : DiffUtil.ItemCallback<StopEntity>() {
            override fun areItemsTheSame(oldItem: StopEntity, newItem: StopEntity): Boolean =
                    oldItem.id.equals(newItem.id)

            override fun areContentsTheSame(oldItem: StopEntity, newItem: StopEntity): Boolean =
                    oldItem.equals(newItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopsViewHolder =
            StopsViewHolder(
                    binding = ItemStopBinding.inflate(LayoutInflater.from(parent.context), parent,false),
                    localizedStrings = localizedStrings,
                    fontsProvider = fontsProvider,
                    colorsProvider = colorsProvider
            )

    override fun onBindViewHolder(holder: BaseViewHolder<StopEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)
        val viewHolder = holder as StopsViewHolder

        // The connection check runs on each tap, not at bind time, so the choice follows the state
        // at that moment; the stop passed to onClick is the one captured when the row was bound.
        viewHolder.itemView.setOnClickListener {
            if (viewHolder.itemView.context.hasConnection()) {
                onClick.invoke(item)
            } else {
                noConnectionClick.invoke()
            }
        }
        // With a single item, position 0 is both first and last, so both lines are hidden.
        viewHolder.isFirstStop(position == 0)
        viewHolder.isLastStop(position == itemCount - 1)
    }

}
