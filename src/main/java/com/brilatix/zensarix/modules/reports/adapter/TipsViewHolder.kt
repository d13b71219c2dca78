/*
 * Fills one tip row with the tip type's name as the title, the description, and the creation
 * moment split into a date text and a time text, then applies the shared font and text color.
 */
package com.brilatix.zensarix.modules.reports.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatUITime
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.zensarix.databinding.ItemTipBinding
import com.dorralio.livesafesdk.tip.Tip
import java.text.SimpleDateFormat
import java.util.Locale

class TipsViewHolder(private val binding: ItemTipBinding,
                     private val fontsProvider: FontsProvider,
                     private val colorsProvider: ColorsProvider
) : BaseViewHolder<Tip>(binding.root) {

    companion object {
        /**
         * Fixed order of two-digit month, two-digit day and four-digit year, whatever the device
         * locale.
         */
        private const val DATE_FORMAT = "MM/dd/yyyy"
    }

    override fun bindView(item: Tip) = with(binding) {
        title.text = item.type.name
        description.text = item.description

        val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        date.text = dateFormat.format(item.dateCreated)
        time.text = item.dateCreated.formatUITime()
        // The time view is left out of the body font, so it keeps the layout's typeface, but it
        // still gets the default text color below.
        fontsProvider.bodyFont.applyToViews(title, description, date)

        val textColor = colorsProvider.getDefaultTextColor()
        setColorToViews(textColor, title, description, date, time)
    }
}
