/*
 * Lets rows of either kind be bound through one call with a PaymentEntity.
 */
package com.brilatix.miniappsdk.modules.payment.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brilatix.miniappsdk.entities.PaymentEntity

/**
 * A row of the payment method list; each kind of method binds its own layout.
 */
internal abstract class BasePaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Recycled holders are bound again, so set every view here.
     */
    abstract fun bindView(item: PaymentEntity)
}
