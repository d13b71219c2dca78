/*
 * Binds one language row: the title text is looked up in localizedStrings by the item's
 * localizedStringKey, and the body regular font and default text color are applied. The arrow is
 * not set in bindView. The adapter sets it through setDefaultLanguage after each bind.
 */
package com.brilatix.modules.languagepicker.adapter

import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemLanguageBinding

class LanguagesViewHolder(
    private val binding: ItemLanguageBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val localizedStrings: Map<String, String>?
) :
    BaseViewHolder<Language>(binding.root) {

    override fun bindView(item: Language) {
        with(binding) {
            // If the map is null or the key is missing, the title text is set to null and the row
            // shows no label.
            title.text = localizedStrings?.get(item.localizedStringKey)

            // The font is applied only when the provider returns one; otherwise the title keeps
            // its current typeface.
            fontsProvider.getBodyRegularFont()?.let {
                it.applyToViews(title)
            }

            colorsProvider.defaultTextColor.setColorToViews(title)
        }
    }

    fun setDefaultLanguage(isDefault: Boolean) {
        binding.arrow.setVisible(isDefault)
    }
}
