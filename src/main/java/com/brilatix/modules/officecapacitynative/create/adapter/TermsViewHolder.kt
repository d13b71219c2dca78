/*
 * Binds one agreement into a row with a checkbox, a localized title and a description that may
 * hold a tappable link. When the agreement has a url, the placeholder text in the description is
 * swapped for urlText. That text becomes a span whose tap passes the url to onUrlClick. Without a
 * url, the plain description is shown. The adapter sets the checkbox state through selectPriority
 * after binding.
 */
package com.brilatix.modules.officecapacitynative.create.adapter

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.databinding.ItemOfficeCapacityTermBinding
import com.brilatix.entities.officecapacity.OfficeAgreementEntity

class TermsViewHolder(
    private val binding: ItemOfficeCapacityTermBinding,
    private val localizedStrings: Map<String, String>?,
    private val onUrlClick: (String) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<OfficeAgreementEntity>(binding.root) {

    override fun bindView(item: OfficeAgreementEntity) = with(binding) {
        var spannableString: SpannableString? = null
        // Example: description "Read %LINK%" with urlPlaceholder "%LINK%" and urlText "terms"
        // shows "Read terms" with "terms" clickable.
        description.text = item.url?.let { url ->
            spannableString = SpannableString(
                item.description?.replace(item.urlPlaceholder ?: "", item.urlText ?: "")
            )
            item.urlText?.let { urlText ->
                spannableString?.setSpannableText(urlText) {
                    onUrlClick.invoke(url)
                }
            }
            description.text = spannableString
            // LinkMovementMethod lets the TextView pass taps on to the clickable span.
            description.movementMethod = LinkMovementMethod.getInstance()
            spannableString
        } ?: item.description
        // The title comes from the localized strings map and is left blank when the map or the key
        // is missing.
        title.text = localizedStrings?.get("Office_Requests_I_agree")

        // Unchecked boxes use the inactive nav color and checked ones use primaryColor, the first
        // matching state winning.
        val colorStates = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colors = intArrayOf(
            itemView.context.getColor(R.color.bottom_nav_menu_inactive),
            primaryColor
        )

        val myList = ColorStateList(colorStates, colors)
        checkbox.buttonTintList = myList

        applyToViews(
            fontsProvider.getBodyFont(), title, description
        )

        setColorToViews(colorsProvider.getDefaultTextColor(), title)
    }

    fun selectPriority(isSelected: Boolean) = with(binding) {
        checkbox.isChecked = isSelected
    }
}
