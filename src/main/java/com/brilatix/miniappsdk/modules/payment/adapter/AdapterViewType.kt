/*
 * Type numbers must stay distinct, since RecyclerView tells row kinds apart by them.
 */
package com.brilatix.miniappsdk.modules.payment.adapter

/**
 * Row kinds of the payment method list, by their RecyclerView view type.
 */
internal enum class AdapterViewType(val type: Int) {
    MOBILE_PAYMENT(0),
    CARD(1)
}
