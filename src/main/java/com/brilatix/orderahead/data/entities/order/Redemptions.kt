/*
 * Holds an optional redeemed total and an optional, untyped list of redemptions, and copies both
 * as they are into RedemptionsEntity without converting the list elements.
 */
package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.RedemptionsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Redemptions(
    @Json(name = "total_redeemed")
    val totalRedeemed: Int? = null,
    @Json(name = "redemptions")
    val redemptions: List<Any>? = null
) : Serializable {
    fun toDomainEntity() : RedemptionsEntity =
        RedemptionsEntity(
            totalRedeemed = totalRedeemed,
            redemptions = redemptions
        )
}
