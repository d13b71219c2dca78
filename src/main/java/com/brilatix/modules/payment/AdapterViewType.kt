/*
 * The type numbers must stay distinct, since RecyclerView recycles rows per view type.
 */
package com.brilatix.modules.payment

/**
 * Row kinds of the payments list; type is the RecyclerView view type.
 */
enum class AdapterViewType(val type: Int) {
    CARD(0),
    MOBILE_PAYMENT(1),
    ADD_NEW(2)
}
