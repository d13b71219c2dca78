/*
 * Shows a list of buildings and marks one row as selected with a check icon, seeded from a default
 * building uuid or changed by taps. setDefaultBuilding stores a pending uuid and redraws every
 * row. While binding, the first row whose uuid matches becomes selectedPosition and the pending
 * uuid is cleared, so the default is applied only once. A tap does nothing but call
 * noConnectionClick when the device has no connection; otherwise handleClick toggles the selection
 * and reports the building, or null, through onClick.
 */
package com.brilatix.modules.buildings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemBuildingBinding
import com.brilatix.utils.extensions.hasConnection

class BuildingsAdapter(
    private val onClick: (BuildingEntity?) -> Unit,
    private val noConnectionClick: () -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider)
    : BaseAdapter<BuildingEntity>(BUILDING_DIFF) {

    companion object {
        /**
         * Rows are matched by id, and a matched row is redrawn only when BuildingEntity.equals
         * reports a difference.
         */
        private val BUILDING_DIFF: DiffUtil.ItemCallback<BuildingEntity> =
            object : DiffUtil.ItemCallback<BuildingEntity>() {
                override fun areItemsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean =
                    oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean =
                    oldItem == newItem
            }
    }

    private var defaultBuildingUuid: String? = null
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuildingsViewHolder =
        ItemBuildingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            BuildingsViewHolder(this, fontsProvider, colorsProvider)
        }

    /**
     * The stable id is the hashCode of the uuid, and a building without a uuid gets 0.
     */
    override fun getItemId(position: Int): Long = (getItem(position).uuid?.hashCode() ?: 0).toLong()

    override fun onBindViewHolder(holder: BaseViewHolder<BuildingEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemToBind = getItem(position)
        (holder as BuildingsViewHolder).apply {
            // This must run before setDefaultBuilding below, so the row matching the pending uuid
            // shows its check icon during this same bind.
            handleDefaultBuildingId(itemToBind, position)
            setDefaultBuilding(selectedPosition == position)
            itemView.setOnClickListener {
                if (itemView.context.hasConnection()) {
                    handleClick(itemToBind, holder)
                } else {
                    noConnectionClick.invoke()
                }
            }
        }
    }

    fun setDefaultBuilding(defaultBuildingUuid: String?) {
        this.defaultBuildingUuid = defaultBuildingUuid
        notifyDataSetChanged()
    }

    private fun handleDefaultBuildingId(building: BuildingEntity, position: Int) {
        defaultBuildingUuid?.let {
            if (building.uuid == defaultBuildingUuid) {
                selectedPosition = position
                defaultBuildingUuid = null
            }
        }
    }

    // Tapping the already selected building clears the selection
    private fun handleClick(building: BuildingEntity, holder: BuildingsViewHolder) {
        // The previously selected row is redrawn first so that its check icon is hidden.
        notifyItemChanged(selectedPosition)
        // For example, with row 2 selected, tapping row 2 reports null and clears the selection,
        // while tapping row 5 reports that building and selects 5; the two notify calls redraw
        // both rows.
        selectedPosition = if (selectedPosition == holder.layoutPosition) {
            onClick.invoke(null)
            RecyclerView.NO_POSITION
        } else {
            onClick.invoke(building)
            holder.layoutPosition
        }
        notifyItemChanged(selectedPosition)
    }
}
