/*
 * Binds one TraitEntity into a V1 home tile, setting the title text and color, the tile
 * background, a logo and the tile's size. If the module name resource equals "cityzenworks" in any
 * case and the adapter marks a Gecina building, a logo from gecinaIconsProvider for the item's
 * utilityName wins over the item's own icon. That logo also changes the logo size and the title
 * margin. Every bind sets the logo, its size and the tile size again, so a recycled holder does
 * not keep the previous item's layout.
 */
package com.brilatix.modules.home.adapter

import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.databinding.ItemHomeModuleV1Binding
import com.brilatix.entities.trait.TraitEntity

class HomeModuleV1ViewHolder(
    val binding: ItemHomeModuleV1Binding,
    private val backgroundDrawable: Drawable,
    private val iconColor: Int,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
) : BaseViewHolder<TraitEntity>(binding.root) {

    override fun bindView(item: TraitEntity) {
        with(binding) {
            title.text = item.text
            title.setTextColor(iconColor)
            image.background = backgroundDrawable
        }

        if (itemView.context.getString(R.string.module_name_gecina).equals("cityzenworks", true) && isGecinaBuilding) {
            var isGecinaPartner = false
            // The elvis after the inner let runs only when getIcon returns null, because
            // setImageResource yields Unit. The outer elvis runs only when utilityName is null.
            // Both fall back to the item's own icon.
            item.utilityName?.let {
                gecinaIconsProvider.getIcon(it)?.let {
                    isGecinaPartner = true
                    setIconSize(R.dimen.logo_size_gecina)
                    binding.partnerLogo.setImageResource(it)
                } ?: setIcon(item)
            } ?: setIcon(item)
            if (!isGecinaPartner) {
                setTitleMargin(R.dimen.module_text_margin_default_gecina_v1)
            } else {
                setTitleMargin(R.dimen.module_text_margin_v1)
            }
            // The tile size is set in both branches because layout params survive recycling.
            setParentSize(R.dimen.module_tile_height_gecina_v1, R.dimen.module_tile_width_gecina_v1)
        } else {
            setIcon(item)
            setParentSize(R.dimen.module_tile_height_v1, R.dimen.module_tile_width_v1)
        }
        fontsProvider.getBodyFont()?.let {
            binding.title.applyTypeface(it)
        }
    }

    private fun setIcon(item: TraitEntity) {
        // Resetting the size here undoes a larger Gecina logo size left by an earlier bind of this
        // holder.
        setIconSize(R.dimen.logo_size_v1)
        item.icon?.let {
            binding.partnerLogo.setImageDrawable(itemView.context.getFontsAwesomeIcon(it, iconColor))
        } ?: binding.partnerLogo.setImageDrawable(null)
    }

    private fun setIconSize(@DimenRes dimensionRes: Int) {
        val partnerLogoParam = binding.partnerLogo.layoutParams as ConstraintLayout.LayoutParams
        // getDimension returns pixels as a Float and toInt truncates, so 40.5px becomes 40.
        partnerLogoParam.width = itemView.resources.getDimension(dimensionRes).toInt()
        partnerLogoParam.height = itemView.resources.getDimension(dimensionRes).toInt()
        binding.partnerLogo.layoutParams = partnerLogoParam
        binding.partnerLogo.requestLayout()
    }

    private fun setTitleMargin(@DimenRes dimensionRes: Int) {
        val titleParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
        titleParams.topMargin = itemView.resources.getDimension(dimensionRes).toInt()
        binding.title.layoutParams = titleParams
        binding.title.requestLayout()
    }

    private fun setParentSize(@DimenRes parentHeightRes: Int, @DimenRes parentWeightRes: Int) {
        val parentLayoutParams = binding.parentLayout.layoutParams
        parentLayoutParams.width = itemView.resources.getDimension(parentWeightRes).toInt()
        parentLayoutParams.height = itemView.resources.getDimension(parentHeightRes).toInt()
        binding.parentLayout.layoutParams = parentLayoutParams
        binding.parentLayout.requestLayout()
    }
}
