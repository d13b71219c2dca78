/*
 * Converts an order's redemption total and entries to the data-layer Redemptions.
 */
package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.Redemptions
import java.io.Serializable

/**
 * Redemptions applied to an order; the entries pass through untyped.
 */
data class RedemptionsEntity(
    val totalRedeemed: Int?,
    val redemptions: List<Any>?
) : Serializable {
    /**
     * Both values pass across as they are: nulls stay null, and the list is the same object.
     */
    fun toDataEntity(): Redemptions = Redemptions(
        totalRedeemed = totalRedeemed,
        redemptions = redemptions
    )
}
