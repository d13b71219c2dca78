/*
 * Binds one amenity cell: a title in the body font and default text color, plus its image.
 * loadImage names the image view from the item's uuid so each cell's view is distinct for a
 * shared-element transition. It then loads the URL built from imageUrl with rounded corners and a
 * loading drawable, or shows the default background when there is no URL.
 */
package com.brilatix.modules.amenities.adapter

import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemAmenityBinding
import com.brilatix.entities.amenities.AmenityEntity

class AmenityViewHolder(val binding: ItemAmenityBinding,
						private val fontProvider: FontsProvider,
						private val colorsProvider: ColorsProvider) :
	BaseViewHolder<AmenityEntity>(binding.root) {

	override fun bindView(item: AmenityEntity) {
		binding.title.text = item.name
		loadImage(item)
		fontProvider.getBodyFont().applyToViews(binding.title)
		colorsProvider.getDefaultTextColor().setColorToViews(binding.title)
	}

	private fun loadImage(item: AmenityEntity) {
		binding.image.transitionName = itemView.resources.getString(R.string.transition_amenity_image, item.uuid)
		if (item.imageUrl != null) {
			val url = itemView.resources.getString(R.string.default_image_url_builder, item.imageUrl)
			binding.image.loadImage(url, itemView.resources.getDimension(R.dimen.image_corners_radius).toInt(),
				R.drawable.loading_image_progress_medium)
		} else {
			// Clearing the drawable keeps a recycled cell from still showing the previous item's
			// image.
			binding.image.setImageDrawable(null)
			binding.image.setBackgroundResource(R.drawable.bg_default_image)
		}
	}
}
