/*
 * Binds one TraitEntity into a V1 row: title text, an icon in partnerLogo, and the title font and
 * colour. Partner styling applies only when the module_name_gecina string equals cityzenworks,
 * ignoring case, and isGecinaBuilding is true. In that case a utility icon from
 * GecinaIconsProvider is tinted navy, and the glyph icons and title also turn navy. Otherwise the
 * glyph is black and the title takes the provider's default text colour.
 */
package com.brilatix.modules.viewall.adapter

import android.graphics.Color
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemViewAllModuleV1Binding
import com.brilatix.entities.trait.TraitEntity

class ViewAllModuleV1ViewHolder(
    val binding: ItemViewAllModuleV1Binding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
) : BaseViewHolder<TraitEntity>(binding.root) {

    override fun bindView(item: TraitEntity) {
        binding.title.text = item.text

        if (itemView.context.getString(R.string.module_name_gecina).equals("cityzenworks", ignoreCase = true) && isGecinaBuilding) {
            // The elvis fallback runs when utilityName is null or getIcon finds no resource,
            // because the inner let then yields null; the flag passed to setIcon is true here, so
            // the glyph is navy.
            item.utilityName?.let { utilityName ->
                gecinaIconsProvider.getIcon(utilityName)?.let { resId ->
                    binding.partnerLogo.setImageResource(resId)
                    binding.partnerLogo.setColorFilter(itemView.context.getColor(R.color.gecina_navy_background))
                }
            } ?: setIcon(item, itemView.context.getString(R.string.module_name_gecina).equals("cityzenworks", ignoreCase = true) && isGecinaBuilding)

        } else {
            // The recomputed check is always false on this branch, so setIcon draws the glyph in
            // black.
            setIcon(item, itemView.context.getString(R.string.module_name_gecina).equals("cityzenworks", ignoreCase = true) && isGecinaBuilding)
        }

        applyToViews(fontsProvider.getBodyFont(), binding.title)
        if (itemView.context.getString(R.string.module_name_gecina).equals("cityzenworks", ignoreCase = true) && isGecinaBuilding)binding.title.setTextColor(itemView.context.getColor(R.color.gecina_navy_background))
        else setColorToViews(colorsProvider.getDefaultTextColor(), binding.title)
    }

    /**
     * The parameter shadows the property and carries the combined check; drawing happens only when
     * the item has an icon.
     */
    private fun setIcon(item: TraitEntity, isGecinaBuilding: Boolean) {
        item.icon?.let { icon ->
            binding.partnerLogo.setImageDrawable(
                getFontsAwesomeIcon(
                    itemView.context,
                    icon, if (isGecinaBuilding)
                    itemView.context.getColor(R.color.gecina_navy_background) else Color.BLACK
                )
            )
        }
    }
}
