/*
 * Fills one trait row: the image gets the primary color, the title gets the trait text in the
 * provider's body font, and the logo gets a white icon built from the trait's icon.
 */
package com.brilatix.modules.maintenance.adapter

import android.graphics.Color
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.databinding.ItemMaintenanceModuleBinding
import com.brilatix.entities.trait.TraitEntity

class MaintenanceModuleViewHolder(
    val binding: ItemMaintenanceModuleBinding,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<TraitEntity>(binding.root) {

    override fun bindView(item: TraitEntity) {
        with(binding) {
            image.setBackgroundColor(primaryColor)
            title.text = item.text

            // A trait without an icon sets a null drawable, which clears any logo left from the
            // row's previous trait.
            partnerLogo.setImageDrawable(item.icon?.let {
                itemView.context.getFontsAwesomeIcon(
                    it,
                    Color.WHITE
                )
            })
            fontsProvider.bodyFont.applyToViews(title)
        }
    }
}
