/*
 * Binds a mobile wallet row by setting only the info text font, without using the item's data; the
 * adapter toggles its default checkmark through setDefaultCard.
 */
package com.brilatix.modules.payment.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemPaymentsMobileBinding
import com.brilatix.entities.payment.PaymentCardEntity

class MobilePaymentViewHolder(
    private val binding: ItemPaymentsMobileBinding,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<PaymentCardEntity>(binding.root) {

    override fun bindView(item: PaymentCardEntity) {
        applyToViews(fontsProvider.bodyRegularFont, binding.mobilePaymentMethodInfo)
    }

    fun setDefaultCard(isDefault: Boolean) {
        // The checkmark view may be absent from some layout variants, in which case the safe call
        // skips the toggle.
        binding.cardSelectedPaymentCheckmark?.setVisible(isDefault)
    }
}
