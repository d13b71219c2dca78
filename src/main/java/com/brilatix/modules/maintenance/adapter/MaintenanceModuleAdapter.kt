/*
 * Shows traits as clickable rows, building each row with MaintenanceModuleViewHolder and passing
 * the tapped trait to the onClick callback. Rows are matched by uuid for identity and by equality
 * for content, and the same uuid also gives each row its item id. The list starts as
 * emptyTraitsList until a caller submits another.
 */
package com.brilatix.modules.maintenance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemMaintenanceModuleBinding
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.adapter.emptyTraitsList

open class MaintenanceModuleAdapter(
    private val onClick: (TraitEntity) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider
) : BaseAdapter<TraitEntity>(MODULE_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MaintenanceModuleViewHolder(
            ItemMaintenanceModuleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            primaryColor,
            fontsProvider
        )

    /**
     * The id comes from the uuid, so a trait keeps the same id wherever it moves in the list.
     */
    override fun getItemId(position: Int) = currentList[position].uuid.hashCode().toLong()

    /**
     * BaseAdapter's binding runs first, then a click listener is set on the image only. The cast
     * holds because onCreateViewHolder only creates MaintenanceModuleViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        (holder as MaintenanceModuleViewHolder).binding.image.setOnClickListener {
            // The position is read from the holder when the click happens, so it follows list
            // changes that did not rebind this row.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onClick(getItem(currentPosition))
        }
    }

    init {
        submitList(emptyTraitsList)
    }

    companion object {
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {

            // Identity is the uuid alone. areContentsTheSame then compares whole entities to
            // decide whether a matching row must be rebound.
            override fun areItemsTheSame(
                oldItem: TraitEntity,
                newItem: TraitEntity
            ): Boolean =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(
                oldItem: TraitEntity,
                newItem: TraitEntity
            ): Boolean =
                oldItem == newItem
        }
    }
}
