/*
 * Fills one preference row: texts, switch state, then fonts and the default text colour from the
 * providers. The click callback captures the item bound at that moment, so a recycled holder
 * always reports the id of the row it currently shows.
 */
package com.brilatix.modules.preferences.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemPreferencesBinding
import com.brilatix.entities.preferences.PreferencesEntity

class PreferencesViewHolder(
    private val binding: ItemPreferencesBinding,
    private val onCheckedChange: (Long, Boolean) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<PreferencesEntity>(binding.root) {

    override fun bindView(item: PreferencesEntity) {
        binding.title.text = item.title
        binding.text.text = item.description

        // The listener is removed while the bound state is set, so binding a row reports no click.
        binding.selector.setOnCheckedChangeListener(null)
        // A null isEnabled shows the switch off.
        binding.selector.isChecked = item.isEnabled == true
        // Each bind replaces the listener, so a flip sends this item's id with the switch's new
        // state.
        binding.selector.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChange(item.id, isChecked)
        }

        fontsProvider.bodyBoldFont.applyToViews(binding.title)
        fontsProvider.bodyRegularFont.applyToViews(binding.text)
        colorsProvider.defaultTextColor.setColorToViews(binding.title, binding.text)
    }
}
