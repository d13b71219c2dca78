/*
 * Binds a TraitEntity into a standard row: title text and colour, an optional background on the
 * image view, and a partnerLogo showing either a utility icon from GecinaIconsProvider or a glyph
 * icon. The utility icon is tried only under the same cityzenworks and isGecinaBuilding check as
 * the V1 row. setIcon covers every other case and also sets the logo's visibility.
 */
package com.brilatix.modules.viewall.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemViewAllModuleBinding
import com.brilatix.entities.trait.TraitEntity

class ViewAllModuleViewHolder(
    private val binding: ItemViewAllModuleBinding,
    private val backgroundDrawable: Drawable? = null,
    private val iconColor: Int? = null,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
) : BaseViewHolder<TraitEntity>(binding.root) {

    override fun bindView(item: TraitEntity) {
        binding.title.text = item.text
        // The title text shares iconColor and falls back to black when none was given.
        binding.title.setTextColor(iconColor ?: Color.BLACK)
        backgroundDrawable?.let {
            binding.image.background = it
        }

        if (itemView.context.getString(R.string.module_name_gecina).equals("cityzenworks", ignoreCase = true) && isGecinaBuilding) {
            item.utilityName?.let { utilityName ->
                gecinaIconsProvider.getIcon(utilityName)?.let { resId ->
                    binding.partnerLogo.setImageResource(resId)
                    // Forced visible because this recycled holder may have been hidden by setIcon
                    // for a blank icon on an earlier item.
                    binding.partnerLogo.setVisible(true)
                }
            } ?: setIcon(item)
        } else {
            setIcon(item)
        }

        applyToViews(fontsProvider.getBodyFont(), binding.title, binding.description)
    }

    /**
     * Icon null clears the image but leaves the logo visible; icon "" hides it; any other text is
     * drawn as a glyph in iconColor, or black, and shown.
     */
    private fun setIcon(item: TraitEntity) {
        item.icon?.let {
            binding.partnerLogo.setImageDrawable(getFontsAwesomeIcon(itemView.context, it, iconColor ?: Color.BLACK))
        } ?: binding.partnerLogo.setImageDrawable(null)
        // Hidden only when an icon is present but blank
        binding.partnerLogo.setVisible(item.icon?.isBlank() != true)
    }
}
