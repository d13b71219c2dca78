/*
 * Binds a mobile-payment row. It applies only the body font to the row's info text and reads
 * nothing from the item.
 */
package com.brilatix.miniappsdk.modules.payment.adapter

import android.view.View
import android.widget.TextView

import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.miniappsdk.R
import com.brilatix.miniappsdk.entities.PaymentEntity

internal class MobilePaymentMethodViewHolder(
    itemView: View,
    private val fontsProvider: FontsProvider,
) : BasePaymentMethodViewHolder(itemView) {

    override fun bindView(item: PaymentEntity) {
        // The PaymentEntity is ignored, so every mobile row shows the same content from its
        // layout.
        applyToViews(fontsProvider.bodyFont, itemView.findViewById(R.id.mobile_payment_method_info))
    }
}
