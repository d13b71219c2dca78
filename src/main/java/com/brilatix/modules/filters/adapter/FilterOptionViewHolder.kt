/*
 * Renders one checkable option row inside an expanded filter group. The title view also serves as
 * the check control that the library toggles. bind fills in its text, regular font and default
 * color.
 */
package com.brilatix.modules.filters.adapter

import android.widget.Checkable
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemFilterOptionBinding
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder

class FilterOptionViewHolder(
    private val binding: ItemFilterOptionBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
) : CheckableChildViewHolder(binding.root) {

    /**
     * The library reads and sets checked state through the returned view, so the title view itself
     * carries the option's checked state.
     */
    override fun getCheckable(): Checkable {
        return binding.title
    }


    fun bind(option: FilterOption) {
        binding.title.text = option.title

        // The font is applied only when the provider has one; otherwise the layout's typeface
        // stays.
        fontsProvider.bodyRegularFont?.let {
            binding.title.applyTypeface(it)
        }
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.title)
    }
}
