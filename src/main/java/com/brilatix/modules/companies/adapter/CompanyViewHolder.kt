/*
 * Binds one company to a row. It sets the title text, the body font when one exists and the
 * default text colour, then loads the logo or falls back to a placeholder background.
 */
package com.brilatix.modules.companies.adapter

import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemCompanyBinding
import com.brilatix.entities.company.CompanyEntity

class CompanyViewHolder(
    val binding: ItemCompanyBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider) : BaseViewHolder<CompanyEntity>(binding.root) {

    override fun bindView(item: CompanyEntity) {
        binding.title.text = item.name

        loadImage(item)

        // A null bodyFont leaves the title's existing typeface unchanged.
        fontsProvider.bodyFont?.let {
            binding.title.applyTypeface(it)
        }

        colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }

    private fun loadImage(item: CompanyEntity) {
        // The uuid makes each row's transition name unique, so the tapped image can act as a
        // shared element.
        binding.image.transitionName = itemView.resources.getString(R.string.transition_company_image, item.uuid)
        // Both null and empty logoUrl take the placeholder branch.
        if (!item.logoUrl.isNullOrEmpty()) {
            // The logo path is inserted into a URL format string from resources.
            binding.image.loadImage(
                itemView.resources.getString(R.string.default_image_url_builder, item.logoUrl),
                0,
                R.drawable.loading_image_progress_medium,
                false
            )
        } else {
            // Holders are recycled, so without this a row with no logo would keep the previous
            // company's image.
            binding.image.setImageDrawable(null)
            binding.image.setBackgroundResource(R.drawable.bg_default_image)
        }
    }

}
