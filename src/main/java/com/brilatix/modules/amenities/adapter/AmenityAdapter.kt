/*
 * Lists single amenities for a category's nested grid, creating an AmenityViewHolder per cell and
 * routing a tap anywhere on the cell to onClick. The callback gets the tapped entity and the
 * cell's image view, whose transition name the holder sets per item. AMENITY_DIFF matches items by
 * uuid and redraws them when any compared field differs.
 */
package com.brilatix.modules.amenities.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemAmenityBinding
import com.brilatix.entities.amenities.AmenityEntity

open class AmenityAdapter(private val onClick: (item: AmenityEntity, view: View) -> Unit,
						  private val fontsProvider: FontsProvider,
						  private val colorsProvider: ColorsProvider) :
	BaseAdapter<AmenityEntity>(AMENITY_DIFF) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = ItemAmenityBinding.inflate(inflater, parent, false)
		return AmenityViewHolder(binding, fontsProvider, colorsProvider)
	}

	override fun onBindViewHolder(holder: BaseViewHolder<AmenityEntity>, position: Int) {
		super.onBindViewHolder(holder, position)
		// The cast holds because onCreateViewHolder only ever returns AmenityViewHolder.
		with(holder as AmenityViewHolder) {
			itemView.setOnClickListener {
				// The position is read at tap time rather than bind time, so the right item is
				// found after moves. NO_POSITION, seen while an item is being removed or before
				// layout, is ignored.
				if (adapterPosition != RecyclerView.NO_POSITION) onClick(getItem(adapterPosition), binding.image)
			}
		}
	}

	companion object {
		private val AMENITY_DIFF = object : DiffUtil.ItemCallback<AmenityEntity>() {
			override fun areItemsTheSame(oldItem: AmenityEntity, newItem: AmenityEntity): Boolean {
				return oldItem.uuid == newItem.uuid
			}

			override fun areContentsTheSame(oldItem: AmenityEntity, newItem: AmenityEntity): Boolean {
				return oldItem.name == newItem.name &&
					oldItem.description == newItem.description &&
					oldItem.imageUrl == newItem.imageUrl &&
					oldItem.amenityWeight == newItem.amenityWeight &&
					oldItem.userRating == newItem.userRating
			}
		}
	}
}
