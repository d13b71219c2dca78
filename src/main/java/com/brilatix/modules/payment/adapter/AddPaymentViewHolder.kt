/*
 * Binds the row that offers adding a new payment method: it only sets the body regular font on the
 * info text and ignores the bound item's data.
 */
package com.brilatix.modules.payment.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemPaymentsAddBinding
import com.brilatix.entities.payment.PaymentCardEntity

class AddPaymentViewHolder(
    private val binding: ItemPaymentsAddBinding,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<PaymentCardEntity>(binding.root) {

    override fun bindView(item: PaymentCardEntity) {
        applyToViews(fontsProvider.bodyRegularFont, binding.cardPaymentMethodInfo)
    }
}
