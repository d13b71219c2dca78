/*
 * Binds one proxy card row by setting only its image view, since bindView does nothing but load
 * the image.
 */
package com.brilatix.mobileaccess.modules.proxy.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ItemProxyCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity

class ProxyCardViewHolder(private val binding: ItemProxyCardBinding,
                          private val vornadoCardUrl:
                          String) : BaseViewHolder<ProxyCardEntity>(binding.root) {
    override fun bindView(item: ProxyCardEntity) {
        loadImage(item)
    }

    private fun loadImage(item: ProxyCardEntity) {
        // A non-null photo loads an image with rounded corners and a progress placeholder. A
        // non-empty vornadoCardUrl replaces the photo URL for every card, yet a card whose photo
        // is null still gets no image.
        item.photo
            ?.let { url ->
                binding.image.loadImage(
                    url = if (vornadoCardUrl.isNotEmpty()) vornadoCardUrl else url,
                    cornersRadius = itemView.resources.getDimension(R.dimen.image_corners_radius).toInt(),
                    placeholderSrc = R.drawable.loading_image_progress_medium
                )
            } ?: run {
                // Clearing the drawable keeps a recycled row from showing the previous card's
                // image.
                binding.image.setImageDrawable(null)
                binding.image.setBackgroundResource(R.drawable.bg_default_image)
            }
    }
}
