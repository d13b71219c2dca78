/*
 * Shows a single-choice list of priority entities, with one radio button per row, and remembers
 * which row the user picked. In onBindViewHolder the base adapter fills the row through
 * PriorityViewHolder.bindView. The radio is then checked only when the row's position equals
 * selectedPosition, and a click handler is attached. A click on another row refreshes the old and
 * new rows and reports the priority to onClick, and getSelectedPriority reads that same index
 * back.
 */
package com.brilatix.modules.officecapacitynative.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemOfficeCapacityPriorityBinding
import com.brilatix.entities.officecapacity.OfficePriorityEntity

class OfficeCapacityPriorityAdapter(
    private val onClick: (OfficePriorityEntity) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
) : BaseAdapter<OfficePriorityEntity>(PRIORITY_DIFF) {

    companion object {
        /**
         * Rows match by id and contents match by the entity's equals, so a changed field rebinds
         * the row instead of treating it as a new item.
         */
        private val PRIORITY_DIFF = object : DiffUtil.ItemCallback<OfficePriorityEntity>() {
            override fun areItemsTheSame(oldItem: OfficePriorityEntity, newItem: OfficePriorityEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: OfficePriorityEntity, newItem: OfficePriorityEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * A value of -1 means no priority has been picked yet.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PriorityViewHolder(
        binding = ItemOfficeCapacityPriorityBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        primaryColor = primaryColor,
        fontsProvider = fontsProvider,
        colorsProvider = colorsProvider
    )

    override fun onBindViewHolder(holder: BaseViewHolder<OfficePriorityEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val priority = getItem(position)
        (holder as PriorityViewHolder).selectPriority(selectedPosition == position)
        holder.itemView.setOnClickListener {
            handleClick(priority, holder)
        }
    }

    fun getSelectedPriority(): OfficePriorityEntity? =
        if (selectedPosition == -1) null else getItem(selectedPosition)

    private fun handleClick(priority: OfficePriorityEntity, holder: PriorityViewHolder) {
        // Tapping the row that is already selected does nothing, so a choice cannot be cleared by
        // tapping it again.
        if (selectedPosition != holder.layoutPosition) {
            notifyItemChanged(selectedPosition)
            selectedPosition = holder.layoutPosition
            onClick.invoke(priority)
            notifyItemChanged(selectedPosition)
        }
    }
}
