/*
 * Renders one address row: the street1 text, styled with the body font and default text color,
 * plus an icon chosen by the address's owner type. The check mark is not set by bindView; the
 * adapter sets it afterwards through setDefaultAddress on every bind.
 */
package com.brilatix.orderahead.modules.deliverydetails.adapter

import androidx.core.content.ContextCompat
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.ItemAddressBinding
import com.brilatix.orderahead.entities.address.AddressEntity

class AddressesViewHolder(
    private val binding: ItemAddressBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<AddressEntity>(binding.root) {

    override fun bindView(item: AddressEntity) {
        binding.apply {
            address.text = item.street1

            setIcon(item)
            fontsProvider.bodyFont.applyToViews(address)
            colorsProvider.defaultTextColor.setColorToViews(address)
        }
    }

    private fun setIcon(item: AddressEntity) {
        val iconColor = ContextCompat.getColor(itemView.context, R.color.address_icon)
        // Only the exact string "USER" gets the location-arrow icon; any other value gets the
        // building icon.
        val iconCode = when (item.ownerType) {
            "USER" -> "far_location_arrow"
            else -> "far_building"
        }

        // The color comes from the app's resources rather than from colorsProvider, so the theme
        // colors don't affect it.
        binding.icon.setImageDrawable(itemView.context.getFontsAwesomeIcon(iconCode, iconColor))
    }

    fun setDefaultAddress(isDefault : Boolean) {
        // Called on every bind, so a recycled row can't keep another row's check mark.
        binding.checkIcon.setVisible(isDefault)
    }
}
