/*
 * Fills one tip-type row: the name goes into the title and the icon is loaded into the image view.
 * The body font and default text color from the providers are then applied to the title. They are
 * reapplied on every bind, so a recycled row always shows the providers' current values.
 */
package com.brilatix.zensarix.modules.reportincident.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.zensarix.databinding.ItemTipTypeBinding
import com.dorralio.livesafesdk.tip.TipType

class TipTypeHolder(
    private val binding: ItemTipTypeBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
) : BaseViewHolder<TipType>(binding.root) {

    override fun bindView(item: TipType) {
        binding.title.text = item.name
        binding.icon.loadImage(item.icon)
        applyToViews(fontsProvider.getBodyFont(), binding.title)
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.title)
    }
}
