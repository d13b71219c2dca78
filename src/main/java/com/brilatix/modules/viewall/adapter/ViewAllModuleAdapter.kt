/*
 * Shows TraitEntity rows in a RecyclerView. onCreateViewHolder inflates ItemViewAllModuleBinding
 * and wraps it in a ViewAllModuleViewHolder that shares the adapter's font and icon providers and
 * the building flag. MODULE_DIFF lets list updates match rows by uuid. Each bind first defers to
 * BaseAdapter, then installs a click listener that passes the tapped TraitEntity to onClick.
 */
package com.brilatix.modules.viewall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.databinding.ItemViewAllModuleBinding
import com.brilatix.entities.trait.TraitEntity

open class ViewAllModuleAdapter(
    private val onClick: (TraitEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean,
) : BaseAdapter<TraitEntity>(MODULE_DIFF) {

    /**
     * No background drawable or icon color is passed, so the holder's defaults apply and titles
     * and glyph icons are drawn in black.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewAllModuleViewHolder {
        val binding = ItemViewAllModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewAllModuleViewHolder(
            binding = binding,
            fontsProvider = fontsProvider,
            gecinaIconsProvider = gecinaIconsProvider,
            isGecinaBuilding = isGecinaBuilding
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener reads the holder's current position at click time, so moved rows report
        // the item they now show.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // adapterPosition is NO_POSITION for a row already removed or still awaiting layout,
            // so such taps are ignored rather than used as a list index.
            if (currentPosition != RecyclerView.NO_POSITION) onClick(getItem(currentPosition))
        }
    }

    override fun getItemId(position: Int): Long {
        // The uuid's Int hash is widened to Long, so equal uuids always yield equal ids, but
        // distinct uuids whose hashes collide share one id.
        return currentList[position].uuid.hashCode().toLong()
    }


    companion object {
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {
            override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity) =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity) =
                oldItem == newItem
        }
    }

}
