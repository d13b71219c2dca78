/*
 * Adapter for the V1 home tiles, with the same uuid-based diffing and item ids as the other home
 * adapter, but the background and icon color are required and only the tile image reacts to taps.
 * Its holders are HomeModuleV1ViewHolder, each built with the adapter's shared styling and
 * providers.
 */
package com.brilatix.modules.home.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.databinding.ItemHomeModuleV1Binding
import com.brilatix.entities.trait.TraitEntity

class HomeModuleV1Adapter(
    private val onClick: (TraitEntity) -> Unit,
    private val backgroundDrawable: Drawable,
    private val iconColor: Int,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
    ): BaseAdapter<TraitEntity>(MODULE_DIFF) {

    init {
        // Runs at construction, so the adapter holds emptyTraitsList before any caller submits
        // data.
        submitList(emptyTraitsList)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeModuleV1ViewHolder {
        return HomeModuleV1ViewHolder(
            ItemHomeModuleV1Binding.inflate(LayoutInflater.from(parent.context), parent, false),
            backgroundDrawable,
            iconColor,
            fontsProvider,
            gecinaIconsProvider,
            isGecinaBuilding
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        (holder as HomeModuleV1ViewHolder).binding.image.setOnClickListener {
            // The position is read when the tap happens, so a moved tile reports its current item.
            // Taps while the position is NO_POSITION are ignored.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onClick(getItem(currentPosition))
            }
        }
    }

    // set stable id
    override fun getItemId(position: Int): Long {
        return currentList[position].uuid.hashCode().toLong()
    }

    companion object {
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {
            override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean {
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
