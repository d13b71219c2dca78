/*
 * Fills one company row from a CompanyEntity. bindView sets the title, tagline, logo, body font
 * and title color. The in-app-ordering label is set through setInAppOrdering, which the adapter
 * calls separately on each bind. The image, description and label views are reached with safe
 * calls, so a layout without one of them skips that step.
 */
package com.brilatix.orderahead.modules.common.companies.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.ItemOrderAheadCompanyBinding
import com.brilatix.orderahead.entities.company.CompanyEntity

class CompanyViewHolder(
        private val binding: ItemOrderAheadCompanyBinding,
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider
) : BaseViewHolder<CompanyEntity>(binding.root) {

    override fun bindView(item: CompanyEntity) {
        with(binding) {
            title.text = item.name
            setTagline(item)
            loadImage(item)
            // The body font goes to all three text views, but the default text color goes only to
            // the title.
            applyToViews(fontsProvider.getBodyFont(), title, description, inAppOrderingAvailable)
            setColorToViews(colorsProvider.getDefaultTextColor(), title)
        }
    }

    private fun loadImage(item: CompanyEntity) {
        // Without a URL, the drawable is cleared first so a recycled row does not keep the
        // previous company's logo.
        if (item.logoUrl == null) {
            binding.image?.setImageDrawable(null)
            binding.image?.setBackgroundResource(R.drawable.bg_default_image)
        } else {
            // logoUrl is put into the URL template string, and the corner radius in pixels is
            // truncated, so 8.6 px becomes 8.
            binding.image?.loadImage(itemView.resources.getString(R.string.default_image_url_builder, item.logoUrl),
                    itemView.resources.getDimension(R.dimen.image_corners_radius).toInt(),
                    R.drawable.loading_image_progress_medium)
        }
    }

    private fun setTagline(item: CompanyEntity) {
        binding.description?.text = item.tagline
        // A null, empty or whitespace-only tagline hides the description, for example "  ".
        binding.description?.setVisible(!item.tagline.isNullOrBlank())
    }

    fun setInAppOrdering(item: CompanyEntity, inAppOrderingText: String?) {
        binding.inAppOrderingAvailable?.let {
            // A null isOrderingEnabled counts as false and hides the label.
            it.setVisible(item.isOrderingEnabled == true)
            it.text = inAppOrderingText
        }
    }
}
