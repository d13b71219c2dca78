/*
 * A RecyclerView ListAdapter for payment methods. getItemViewType classifies each item by its
 * brand string, onCreateViewHolder builds the matching mobile or card holder, and onBindViewHolder
 * fills it and wires a click that passes the item to onClick.
 */
package com.brilatix.miniappsdk.modules.payment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.brilatix.core.services.FontsProvider
import com.brilatix.miniappsdk.R
import com.brilatix.miniappsdk.entities.PaymentEntity

internal class PaymentMethodAdapter(
    private val context: Context,
    private val onClick: (PaymentEntity) -> Unit,
    private val fontsProvider: FontsProvider,
) : ListAdapter<PaymentEntity, BasePaymentMethodViewHolder>(PAYMENTS_DIFF) {

    companion object {
        /**
         * Rows are matched by id, and a row is redrawn only when == reports a change in the
         * entity.
         */
        private val PAYMENTS_DIFF = object : DiffUtil.ItemCallback<PaymentEntity>() {
            override fun areItemsTheSame(
                oldItem: PaymentEntity,
                newItem: PaymentEntity,
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PaymentEntity,
                newItem: PaymentEntity,
            ) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePaymentMethodViewHolder =
        when (viewType) {
            // Only the MOBILE_PAYMENT type gets a mobile holder. Any other view type falls back to
            // the card layout.
            AdapterViewType.MOBILE_PAYMENT.type ->
                MobilePaymentMethodViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_payment_method_mobile, parent, false),
                    fontsProvider,
                )
            else ->
                CardPaymentMethodViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_payment_method_card, parent, false),
                    fontsProvider,
                )
        }

    /**
     * The check is a case-sensitive substring match against the localized Apple Pay name. A null
     * brand becomes "" and is treated as a card.
     */
    override fun getItemViewType(position: Int) = when (getItem(position).cardBrand.orEmpty().contains(PaymentMethodBrand.APPLE_PAY.getName(context))) {
        true -> AdapterViewType.MOBILE_PAYMENT.type
        else -> AdapterViewType.CARD.type
    }

    override fun onBindViewHolder(holder: BasePaymentMethodViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
        // The listener is replaced on every bind, so a recycled view reports the item it currently
        // shows rather than an earlier one.
        holder.itemView.setOnClickListener {
            onClick.invoke(item)
        }
    }
}
