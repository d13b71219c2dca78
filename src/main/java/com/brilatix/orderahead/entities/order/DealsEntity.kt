/*
 * Carries a total discount and an untyped list of offers, copying both unchanged into the
 * data-layer Deals object.
 */
package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.Deals
import java.io.Serializable

data class DealsEntity(
    val totalDiscount: Int?,
    val offers: List<Any>?
): Serializable {
    fun toDataEntity(): Deals {
        return Deals(
            totalDiscount = this.totalDiscount,
            offers = this.offers
        )
    }
}
