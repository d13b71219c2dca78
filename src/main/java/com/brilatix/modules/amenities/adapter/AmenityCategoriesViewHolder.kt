/*
 * Binds one amenity category: a title in the bold body font and default text color, and a nested
 * RecyclerView of its amenities in two columns. Each bind builds a fresh AmenityAdapter and
 * forwards its taps to onAmenityClick. The spacing decoration is built once per holder from the
 * default margin and added only when none exists, so recycled holders don't stack offsets.
 */
package com.brilatix.modules.amenities.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemAmenitySectionBinding
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityEntity

private const val HORIZONTAL_COLUMN_COUNT = 2

class AmenityCategoriesViewHolder(private val binding: ItemAmenitySectionBinding,
								  private val onAmenityClick: (item: AmenityEntity, view: View) -> Unit,
								  private val fontProvider: FontsProvider,
								  private val colorsProvider: ColorsProvider) :
	BaseViewHolder<AmenityCategoryEntity>(binding.root) {

	private val itemDecorator = itemView.context.run { GridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.default_margin)) }

	override fun bindView(item: AmenityCategoryEntity) {
		binding.title.text = item.name
		item.amenities?.let {
			setAmenities(it)
		}
		fontProvider.getBodyBoldFont().applyToViews(binding.title)
		colorsProvider.getDefaultTextColor().setColorToViews(binding.title)
	}

	private fun setAmenities(amenities: List<AmenityEntity>) {
		with(binding.amenitiesList) {
			adapter = AmenityAdapter({ amenity, view -> onAmenityClick(amenity, view) }, fontProvider, colorsProvider).apply {
				submitList(amenities)
			}
			if (itemDecorationCount == 0)
				addItemDecoration(itemDecorator)
		}
	}

	// Adds spacing around the items of a two-column grid, depending on their column.
	inner class GridSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

		private val spanCount = HORIZONTAL_COLUMN_COUNT

		override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
			val position = parent.getChildAdapterPosition(view)
			if (position >= 0) {
				val column = position % spanCount
				// With spacing 16, column 0 gets left 24 and right 12, and column 1 gets left 12
				// and right 24. Outer edges get 24 and the gap between columns totals 24. Int
				// division runs before the 1.5 factor, and toInt truncates.
				outRect.left = ((spacing - column * spacing / spanCount) * 1.5F).toInt()
				outRect.right = ((column + 1) * spacing / spanCount * 1.5).toInt()
				// Only the first row gets a top offset, while every row gets a bottom one, so rows
				// are one spacing apart.
				if (position < spanCount) {
					outRect.top = spacing
				}
				outRect.bottom = spacing
			} else {
				outRect.left = 0
				outRect.right = 0
				outRect.top = 0
				outRect.bottom = 0
			}
		}
	}
}
