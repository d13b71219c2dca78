/*
 * Shows tip types as a RecyclerView list and reports taps to a callback. Each row gets a freshly
 * inflated ItemTipTypeBinding wrapped in a TipTypeHolder, along with the font and color providers.
 * The base adapter diffs list updates with TYPES_DIFF. A click listener set at bind time looks up
 * the row's current item when tapped and passes it to onClick.
 */
package com.brilatix.zensarix.modules.reportincident.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.zensarix.databinding.ItemTipTypeBinding
import com.dorralio.livesafesdk.tip.TipType

class TipTypeAdapter(
    private val onClick: (TipType) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
) : BaseAdapter<TipType>(TYPES_DIFF) {

    companion object {
        private val TYPES_DIFF =  object : DiffUtil.ItemCallback<TipType>() {
            // Rows are matched across updates by value alone. When values match, equals then
            // decides whether the row needs rebinding.
            override fun areItemsTheSame(oldItem: TipType, newItem: TipType) = oldItem.value == newItem.value
            override fun areContentsTheSame(oldItem: TipType, newItem: TipType) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TipTypeHolder {
        return TipTypeHolder(
            ItemTipTypeBinding
                .inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider,
            colorsProvider,
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TipType>, position: Int) {
        // The base adapter binds the item before the click listener is attached.
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            // The position is read at tap time, not captured at bind time, so a tap after inserts
            // or removals still resolves to the item now shown. NO_POSITION, such as during a
            // removal, skips the callback.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onClick(getItem(currentPosition))
        }
    }
}
