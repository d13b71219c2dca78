/*
 * Draws one license row by filling the title from a formatted string resource with the project and
 * version, then applying the body font and default text colour. Both styles are applied again on
 * every bind.
 */
package com.brilatix.modules.opensourcelicenses.adapter

import android.widget.TextView

import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemOpenSourceLisenseBinding
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity

class OpenSourceLicensesViewHolder(
    private val binding: ItemOpenSourceLisenseBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<OpenSourceLicenseEntity>(binding.root) {

    override fun bindView(item: OpenSourceLicenseEntity) {
        // The router builds its web view toolbar title from the same resource and arguments, so
        // the row and the opened page show the same text.
        binding.name.text = itemView.context.getString(R.string.open_source_item_title, item.project, item.version)
        fontsProvider.bodyFont.applyToViews(binding.name)
        colorsProvider.defaultTextColor.setColorToViews(binding.name as TextView)
    }
}
