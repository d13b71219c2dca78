/*
 * Shows open-source license entries in a list, creating one row binding per holder and passing it
 * the font and colour providers. Rows match by project when the list is diffed, and their contents
 * match when the entities are equal. At each bind, a click listener is set that looks up the row's
 * item and passes it to the onClick callback.
 */
package com.brilatix.modules.opensourcelicenses.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemOpenSourceLisenseBinding
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity

class OpenSourceLicensesAdapter(
    private val onClick: (OpenSourceLicenseEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<OpenSourceLicenseEntity>(OPEN_SOURCE_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenSourceLicensesViewHolder {
        val binding = ItemOpenSourceLisenseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OpenSourceLicensesViewHolder(binding, fontsProvider, colorsProvider)
    }

    override fun getItemId(position: Int): Long {
        // The stable id is the hash of the project name, and an entry with a null project gets id
        // 0.
        return getItem(position).project?.hashCode()?.toLong() ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OpenSourceLicenseEntity>, position: Int) {
        // After the base binding, a click listener is set on every bind, replacing the one the
        // recycled row held before.
        super.onBindViewHolder(holder, position)
        // The listener reads the holder's current adapter position when clicked, so it uses the
        // row's position at click time.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the row is no longer tied to an item (for example, it is being
            // removed), so the click is ignored.
            if (currentPosition != RecyclerView.NO_POSITION) onClick.invoke(getItem(currentPosition))
        }
    }

    companion object {
        private val OPEN_SOURCE_DIFF = object : DiffUtil.ItemCallback<OpenSourceLicenseEntity>() {
            // Identity is the project alone, so a changed version for the same project updates
            // that row in place.
            override fun areItemsTheSame(
                oldItem: OpenSourceLicenseEntity,
                newItem: OpenSourceLicenseEntity
            ) = oldItem.project == newItem.project

            override fun areContentsTheSame(
                oldItem: OpenSourceLicenseEntity,
                newItem: OpenSourceLicenseEntity
            ) = oldItem == newItem
        }
    }
}
