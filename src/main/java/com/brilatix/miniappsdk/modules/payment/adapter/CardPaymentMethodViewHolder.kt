/*
 * Binds a card payment row. It picks the Mastercard or Visa icon from the item's brand, shows the
 * last four digits through a formatted string, and applies the body font to that text.
 */
package com.brilatix.miniappsdk.modules.payment.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.miniappsdk.R
import com.brilatix.miniappsdk.entities.PaymentEntity

internal class CardPaymentMethodViewHolder(
    itemView: View,
    private val fontsProvider: FontsProvider,
) : BasePaymentMethodViewHolder(itemView) {

    override fun bindView(item: PaymentEntity) {
        // The localized Mastercard name is matched case-sensitively. Any other brand, including
        // null, gets the Visa icon.
        when (item.cardBrand.equals(PaymentMethodBrand.MASTERCARD.getName(itemView.context), ignoreCase = false)) {
            true -> itemView.findViewById<ImageView>(R.id.card_payment_icon).setImageResource(PaymentMethodBrand.MASTERCARD.iconResId)
            else -> itemView.findViewById<ImageView>(R.id.card_payment_icon).setImageResource(PaymentMethodBrand.VISA.iconResId)
        }
        // The digits are formatted into the payments_card_last_four string resource.
        itemView.findViewById<TextView>(R.id.card_payment_method_info).text =
            itemView.context.getString(R.string.payments_card_last_four, item.cardLastFour)
        applyToViews(fontsProvider.bodyFont, itemView.findViewById(R.id.card_payment_method_info))
    }
}
