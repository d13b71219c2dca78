/*
 * Shows buildings as a selectable list in which one row is highlighted. A pending default uuid is
 * applied lazily while rows are bound: the first bound row whose uuid matches becomes the selected
 * position, and the uuid is then cleared. Clicks go to onClick only when a connection exists and a
 * different row is tapped; otherwise noConnectionClick runs or nothing happens.
 */
package com.brilatix.modules.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemBuildingMainSelectorBinding
import com.brilatix.utils.extensions.hasConnection

open class MainSelectorBuildingAdapter(
    private val onClick: (BuildingEntity) -> Unit,
    private val noConnectionClick: () -> Unit,
    private val fontsProvider: FontsProvider
) : BaseAdapter<BuildingEntity>(BUILDING_DIFF) {

    companion object {
        /**
         * Rows are the same building when ids match; content is unchanged when the whole entity is
         * equal.
         */
        private val BUILDING_DIFF = object : DiffUtil.ItemCallback<BuildingEntity>() {
            override fun areItemsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: BuildingEntity,
                newItem: BuildingEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Index of the highlighted row; -1 means no row is highlighted.
     */
    private var selectedPosition = -1
    /**
     * Pending default uuid; it becomes null once a bound row matches it, so the default is applied
     * only once.
     */
    private var defaultBuildingUuid: String? = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainSelectorBuildingViewHolder {
        return MainSelectorBuildingViewHolder(
            ItemBuildingMainSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BuildingEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val buildingsViewHolder = holder as MainSelectorBuildingViewHolder
        val building = getItem(position) as BuildingEntity
        // Must run before selectBuilding so that the row matching the default is marked selected
        // in this same bind.
        handleDefaultBuildingId(building, position)
        // Example: setDefaultBuilding("b2") with b2 at position 1. Binding row 0 matches nothing,
        // so selectedPosition stays -1. Binding row 1 sets selectedPosition to 1 and clears the
        // uuid, so the row is highlighted. While a non-null uuid is still pending, no row is
        // highlighted unless its uuid equals it.
        buildingsViewHolder.selectBuilding(selectedPosition == position && (defaultBuildingUuid == null || defaultBuildingUuid == building.uuid))
        buildingsViewHolder.itemView.setOnClickListener {
            if ((buildingsViewHolder.itemView.context.hasConnection())) {
                handleClick(building, holder)
            } else {
                this.noConnectionClick()
            }
        }
    }

    fun setDefaultBuilding(defaultBuildingUuid: String?) {
        this.defaultBuildingUuid = defaultBuildingUuid
        // Rebinds every row so that the new default can be matched wherever it sits in the list.
        this.notifyDataSetChanged()
    }

    private fun handleDefaultBuildingId(building: BuildingEntity, position: Int) {
        if (defaultBuildingUuid != null && building.uuid == defaultBuildingUuid) {
            this.selectedPosition = position
            this.defaultBuildingUuid = null
        }
    }

    private fun handleClick(building: BuildingEntity, holder: MainSelectorBuildingViewHolder) {
        // Tapping the row that is already selected does nothing and does not call onClick.
        if (selectedPosition != holder.layoutPosition) {
            // Refreshes the old row first so it is redrawn as unselected, then the new row is
            // refreshed as selected.
            notifyItemChanged(selectedPosition)
            onClick(building)
            selectedPosition = holder.layoutPosition
            notifyItemChanged(selectedPosition)
        }
    }
}
