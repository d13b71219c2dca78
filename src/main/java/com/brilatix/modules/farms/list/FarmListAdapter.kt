/*
 * Shows farms in a RecyclerView with at most one row marked as selected. The selected index lives
 * in the adapter, and each bind compares the row position with it to show or hide the check icon.
 * On a tap, the adapter moves the mark, refreshes the old and new rows and passes the new position
 * to the onClick callback.
 */
package com.brilatix.modules.farms.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.databinding.ItemFarmBinding
import com.brilatix.entities.farm.FarmEntity

class FarmListAdapter(private val onClick: (Int) -> Unit) : BaseAdapter<FarmEntity>(FARM_DIFF) {

    companion object {
        private val FARM_DIFF = object : DiffUtil.ItemCallback<FarmEntity>() {

            // Identity is the description alone, so two farms with equal descriptions count as the
            // same item when lists are diffed.
            override fun areItemsTheSame(oldItem: FarmEntity, newItem: FarmEntity): Boolean {
                return oldItem.description == newItem.description
            }

            override fun areContentsTheSame(
                oldItem: FarmEntity,
                newItem: FarmEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * NO_POSITION (-1) means no row is marked.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FarmListViewHolder {
        return FarmListViewHolder(
            ItemFarmBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<FarmEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        with(holder as FarmListViewHolder)
        {
            // The listener is set again on every bind, because holders are reused for other
            // positions.
            setSelectedFarm(selectedPosition == position)
            itemView.setOnClickListener {
                handleClick(holder)
            }
        }
    }

    /**
     * This does not notify the adapter, so it only shows up in rows bound after the call. The
     * fragment calls it before the list is attached.
     */
    fun setDefaultFarmPosition(defaultFarmPosition: Int) {
        this.selectedPosition = defaultFarmPosition
    }

    /**
     * The old row is refreshed first so that it loses its check mark. For example, with row 2
     * selected and row 5 tapped, row 2 rebinds unchecked, selectedPosition becomes 5, onClick gets
     * 5, and row 5 rebinds checked.
     */
    private fun handleClick(holder: FarmListViewHolder) {
        notifyItemChanged(selectedPosition)
        selectedPosition = holder.layoutPosition
        onClick.invoke(selectedPosition)
        notifyItemChanged(selectedPosition)
    }
}
