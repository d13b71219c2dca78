/*
 * Binds one TraitEntity into a home row, with fallbacks when no styling was given. A null
 * iconColor gives black text and icons, and a null backgroundDrawable leaves the image's existing
 * background in place. Under the same "cityzenworks" Gecina check as the V1 tile, a provider logo
 * for utilityName replaces the item's icon. Otherwise setIcon draws the item's icon.
 */
package com.brilatix.modules.home.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemHomeModuleBinding
import com.brilatix.entities.trait.TraitEntity

class HomeModuleViewHolder(
    private val binding: ItemHomeModuleBinding,
    private val backgroundDrawable: Drawable? = null,
    private val iconColor: Int? = null,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
) : BaseViewHolder<TraitEntity>(binding.root) {

    override fun bindView(item: TraitEntity) {
        with(binding) {
            title.text = item.text
            title.setTextColor(iconColor ?: Color.BLACK)
            backgroundDrawable?.let { image.background = it }
        }

        if (itemView.context.getString(R.string.module_name_gecina).equals("cityzenworks", true) && isGecinaBuilding) {
            item.utilityName?.let {
                // Only a null getIcon result reaches the inner elvis. A null utilityName reaches
                // the outer one.
                gecinaIconsProvider.getIcon(it)?.let {
                    binding.partnerLogo.setImageResource(it)
                    binding.partnerLogo.setVisible(true)
                } ?: setIcon(item)
            } ?: setIcon(item)
        } else {
            setIcon(item)
        }

        fontsProvider.getBodyFont().applyToViews(binding.title, binding.description)
    }

    private fun setIcon(item: TraitEntity) {
        item.icon?.let {
            binding.partnerLogo.setImageDrawable(itemView.context.getFontsAwesomeIcon(it, iconColor ?: Color.BLACK))
        } ?: binding.partnerLogo.setImageDrawable(null)
        // Worked cases: a null icon shows the logo view with no drawable, "" or "  " hides it, and
        // any other text shows the drawn icon.
        binding.partnerLogo.setVisible(item.icon?.isBlank() != true)
    }
}
