/*
 * Lists Language items and marks one row as selected by showing its arrow. selectedPosition holds
 * that row. setDefaultLanguage stores a language code and rebinds every row, and the first row
 * bound with a matching code becomes selected. The code is then cleared, so it is applied only
 * once. A tap moves the selection and calls onClick only when a different row is tapped.
 */
package com.brilatix.modules.languagepicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemLanguageBinding

class LanguagesAdapter(
    private val onClick: (Language) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val localizedStrings: Map<String, String>?
) :
    BaseAdapter<Language>(LANGUAGE_DIFF) {

    private var defaultLanguageCode: String? = null
    /**
     * -1 means no row is selected yet.
     */
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguagesViewHolder =
        LanguagesViewHolder(
            ItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            fontsProvider,
            colorsProvider,
            localizedStrings
        )

    override fun onBindViewHolder(holder: BaseViewHolder<Language>, position: Int) {
        super.onBindViewHolder(holder, position)
        val language = getItem(position) as Language
        // This has to run before the arrow is set, so the row that matches the default code shows
        // its arrow on the same bind.
        handleDefaultLanguageCode(language, position)
        (holder as LanguagesViewHolder).setDefaultLanguage(selectedPosition == position)
        holder.itemView.setOnClickListener {
            handleClick(language, holder)
        }
    }

    fun setDefaultLanguage(defaultLanguageCode: String?) {
        this.defaultLanguageCode = defaultLanguageCode
        notifyDataSetChanged()
    }

    /**
     * For example, with code "fr" at position 3, binding row 3 sets selectedPosition to 3 and
     * clears the code. Later rebinds then do not undo a selection the user has made.
     */
    private fun handleDefaultLanguageCode(language: Language, position: Int) {
        defaultLanguageCode?.let {
            if (language.languageCode == it) {
                selectedPosition = position
                defaultLanguageCode = null
            }
        }
    }

    /**
     * First refreshes the previously selected row, then the newly selected one. Tapping the row
     * that is already selected refreshes that row twice and does not call onClick. layoutPosition
     * is read at tap time rather than the position captured at bind time.
     */
    private fun handleClick(language: Language, holder: LanguagesViewHolder) {
        notifyItemChanged(selectedPosition)
        if (selectedPosition != holder.layoutPosition) {
            onClick(language)
            selectedPosition = holder.layoutPosition
        }
        notifyItemChanged(selectedPosition)
    }

    companion object {
        private val LANGUAGE_DIFF = object : DiffUtil.ItemCallback<Language>() {

            // Rows are matched by languageCode. Contents count as unchanged only for the same
            // instance, so a new but equal Language object is rebound.
            override fun areItemsTheSame(oldItem: Language, newItem: Language): Boolean =
                oldItem.languageCode == newItem.languageCode

            override fun areContentsTheSame(oldItem: Language, newItem: Language): Boolean =
                oldItem === newItem
        }
    }
}
