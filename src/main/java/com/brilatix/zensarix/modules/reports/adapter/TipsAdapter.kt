/*
 * Turns a list of tips into clickable rows. Each row is inflated from ItemTipBinding into a
 * TipsViewHolder that shares the fonts and colors providers. BaseAdapter diffs each submitted list
 * with TIP_DIFF, and a row click hands the tip shown at that position to the onClick callback.
 */
package com.brilatix.zensarix.modules.reports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.zensarix.databinding.ItemTipBinding
import com.dorralio.livesafesdk.tip.Tip

class TipsAdapter(private val onClick: (tip: Tip) -> Unit,
                  private val fontsProvider: FontsProvider,
                  private val colorsProvider: ColorsProvider) :
    BaseAdapter<Tip>(TIP_DIFF) {

    companion object {
        /**
         * Rows are matched by id, and a matched row is rebound only when the tip's equals reports
         * a change, so an edited tip with the same id updates in place instead of being removed
         * and reinserted.
         */
        private val TIP_DIFF = object : DiffUtil.ItemCallback<Tip>() {
            override fun areItemsTheSame(
                oldItem: Tip,
                newItem: Tip
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: Tip,
                newItem: Tip
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TipsViewHolder {

        return TipsViewHolder(
            ItemTipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            fontsProvider,
            colorsProvider,
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Tip>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener reads the holder's adapter position at click time, so the click reports
        // the tip the row shows.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // A row that is being removed or is not yet laid out reports NO_POSITION, and the
            // click is then dropped instead of reading an invalid index.
            if (currentPosition != RecyclerView.NO_POSITION) onClick(getItem(currentPosition))
        }
    }
}
