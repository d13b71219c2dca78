/*
 * Shows the same trait list as ViewAllModuleAdapter, but with ItemViewAllModuleV1Binding rows and
 * ViewAllModuleV1ViewHolder, which also receives the ColorsProvider for title colours;
 * isGecinaBuilding defaults to false here. Taps are caught only on the row's moduleItemView, not
 * the whole item view. Diffing again matches rows by uuid and compares them with TraitEntity
 * equality.
 */
package com.brilatix.modules.viewall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.databinding.ItemViewAllModuleV1Binding
import com.brilatix.entities.trait.TraitEntity

class ViewAllModuleV1Adapter(
    private val onClick: (TraitEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false,
) : BaseAdapter<TraitEntity>(MODULE_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TraitEntity> {
        val binding = ItemViewAllModuleV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewAllModuleV1ViewHolder(
            binding = binding,
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider,
            gecinaIconsProvider = gecinaIconsProvider,
            isGecinaBuilding = isGecinaBuilding
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        // The cast below holds because onCreateViewHolder only creates ViewAllModuleV1ViewHolder;
        // if it returned any other holder type, every bind would throw ClassCastException.
        super.onBindViewHolder(holder, position)
        (holder as ViewAllModuleV1ViewHolder).binding.moduleItemView.setOnClickListener {
            // Reads the holder's current position at click time, so a row that moved without a
            // rebind still reports its own item.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onClick(getItem(currentPosition))
        }
    }

    companion object {
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {
            // A matching uuid means the same row, so an edited trait keeps its place and is
            // rebound instead of being removed and reinserted; areContentsTheSame then uses equals
            // to decide whether that rebind is needed.
            override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity) =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity) =
                oldItem == newItem
        }
    }
}
