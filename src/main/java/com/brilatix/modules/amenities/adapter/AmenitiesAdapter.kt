/*
 * Shows amenity categories as a list where each row is an AmenityCategoriesViewHolder holding its
 * own nested amenity list. The click callback and the font and color providers are passed
 * unchanged to every row holder, which forwards the callback to its nested amenities.
 * AMENITY_DIFF, handed to BaseAdapter, decides row identity by uuid and whether a row is redrawn.
 */
package com.brilatix.modules.amenities.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemAmenitySectionBinding
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityEntity

class AmenitiesAdapter(private val onClick: (item: AmenityEntity, imageView: View) -> Unit,
					   private val fontsProvider: FontsProvider,
					   private val colorsProvider: ColorsProvider) :
	BaseAdapter<AmenityCategoryEntity>(AMENITY_DIFF) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmenityCategoriesViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = ItemAmenitySectionBinding.inflate(inflater, parent, false)
		return AmenityCategoriesViewHolder(binding, onClick, fontsProvider, colorsProvider)
	}

	companion object {
		private val AMENITY_DIFF = object : DiffUtil.ItemCallback<AmenityCategoryEntity>() {
			override fun areItemsTheSame(oldItem: AmenityCategoryEntity, newItem: AmenityCategoryEntity): Boolean {
				return oldItem.uuid == newItem.uuid
			}

			override fun areContentsTheSame(oldItem: AmenityCategoryEntity, newItem: AmenityCategoryEntity): Boolean {
				// Contents match when name, weight and amenity count are equal; two null lists
				// also match, since both sizes compare as null.
				return oldItem.name == newItem.name &&
					oldItem.categoryWeight == newItem.categoryWeight &&
					oldItem.amenities?.size == newItem.amenities?.size
			}
		}
	}
}
