/*
 * Feeds TraitEntity items into HomeModuleViewHolder rows and reports a tap anywhere on a row to
 * onClick. The constructor's styling values and providers go unchanged into every holder it
 * creates, so all rows share one background, icon color and provider set. Each row's identity
 * comes from the item's uuid, both when diffing submitted lists and for item ids.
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
import com.brilatix.databinding.ItemHomeModuleBinding
import com.brilatix.entities.trait.TraitEntity

class HomeModuleAdapter(
    private val onClick: (TraitEntity) -> Unit,
    private val backgroundDrawable: Drawable? = null,
    private val iconColor: Int? = null,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
    ): BaseAdapter<TraitEntity>(MODULE_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeModuleViewHolder {
        return HomeModuleViewHolder(
            ItemHomeModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            backgroundDrawable,
            iconColor,
            fontsProvider,
            gecinaIconsProvider,
            isGecinaBuilding
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        // Set on every bind because holders are recycled. Each tap reports the item at the
        // holder's current adapter position.
        holder.itemView.setOnClickListener {
            // Reading the position when the tap happens, not the bound position, reports the right
            // item after inserts or removals move the row without a rebind; NO_POSITION means the
            // row has no current item, so the tap is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onClick(getItem(currentPosition))
        }
    }

    // set stable id
    override fun getItemId(position: Int): Long {
        // The uuid's 32-bit hash widened to Long, so the same uuid gives the same id across
        // submitted lists.
        return currentList[position].uuid.hashCode().toLong()
    }

    companion object {
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {
            override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean {
                // Same uuid means the same row, so a changed item is updated in place instead of
                // removed and re-added.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
