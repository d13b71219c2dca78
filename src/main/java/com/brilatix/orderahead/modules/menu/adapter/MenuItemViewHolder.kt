/*
 * Binds one menu item to its row: title, first description, price formatted for the context's
 * locale, and an optional image. It then applies the body font and default text color from the
 * providers to the three text views.
 */
package com.brilatix.orderahead.modules.menu.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.ItemMenuItemBinding
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.utils.extensions.toLocalePrice

class MenuItemViewHolder(
    private val binding: ItemMenuItemBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<MenuItemEntity>(binding.root) {

    override fun bindView(item: MenuItemEntity) {
        binding.title.text = item.displayInfo?.title
        binding.description.text = item.displayInfo?.description1
        loadImage(item)
        // A null price sets the text to null, which clears the price a recycled row was showing.
        binding.price.text = item.price?.toLocalePrice(itemView.context)

        // Font and color come from the injected providers on every bind, so every row uses the
        // providers' current body font and default text color.
        applyToViews(fontsProvider.bodyFont, binding.title, binding.description, binding.price)
        setColorToViews(colorsProvider.defaultTextColor, binding.title, binding.description, binding.price)
    }

    /**
     * The image is shown when the item has one and hidden otherwise, so a holder recycled from a
     * row with an image does not keep it shown when the new item has none.
     */
    private fun loadImage(item: MenuItemEntity) {
        val imageUrl = item.displayInfo?.image2
        if (imageUrl != null) {
            binding.image.setVisible(true)
            // getDimension returns pixels as a float, and toInt truncates it, so 7.5 px becomes a
            // radius of 7.
            binding.image.loadImage(
                imageUrl,
                itemView.resources.getDimension(R.dimen.image_corners_radius).toInt(),
                R.drawable.loading_image_progress_medium
            )
        } else {
            binding.image.setVisible(false)
        }
    }
}
