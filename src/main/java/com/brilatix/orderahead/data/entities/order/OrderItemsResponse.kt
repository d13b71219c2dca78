/*
 * Wraps the order payload under the JSON key data and maps it to OrderItemsResponseEntity, leaving
 * the domain data null when the payload is absent.
 */
package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.OrderItemsResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OrderItemsResponse(
    @Json(name = "data")
    val data: OrderItemsData? = null
) : Serializable {
    fun toDomainEntity() : OrderItemsResponseEntity =
        OrderItemsResponseEntity(
            data = data?.toDomainEntity()
        )
}
