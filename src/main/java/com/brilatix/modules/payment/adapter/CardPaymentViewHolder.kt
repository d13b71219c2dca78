/*
 * Binds a saved card row. It sets fonts, makes the row swipe open from the right edge to reveal a
 * delete action, picks the brand icon and shows the last four digits. The adapter calls
 * setDefaultCard after binding to show or hide the default checkmark.
 */
package com.brilatix.modules.payment.adapter

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemPaymentsCardBinding
import com.brilatix.entities.payment.PaymentCardEntity

class CardPaymentViewHolder(
    val binding: ItemPaymentsCardBinding,
    private val fontsProvider: FontsProvider
) : BaseViewHolder<PaymentCardEntity>(binding.root) {

    override fun bindView(item: PaymentCardEntity) {
        applyToViews(fontsProvider.bodyRegularFont, binding.cardPaymentMethodInfo)
        binding.swipeLayout.setDragEdge(SwipeRevealLayout.DRAG_EDGE_RIGHT)

        // This is an exact, case-sensitive match, so every other brand string gets the Visa icon.
        if (item.cardBrand.equals("Mastercard")) {
            binding.cardPaymentIcon.setImageResource(R.drawable.ic_card_mastercard)
        } else {
            binding.cardPaymentIcon.setImageResource(R.drawable.ic_card_visa)
        }
        binding.cardPaymentMethodInfo.text = itemView.context.getString(R.string.payments_card_last_four, item.cardLastFour)

        applyToViews(fontsProvider.bodyFont, binding.delete)
    }

    fun setDefaultCard(isDefault: Boolean) {
        binding.cardSelectedPaymentCheckmark?.setVisible(isDefault)
    }
}
