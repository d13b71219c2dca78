package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.OrderIdDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The Moshi codegen adapter is OrderIdDataJsonAdapter. orderId is null when order_id is missing.
 */
@JsonClass(generateAdapter = true)
data class OrderIdData(

	@Json(name = "order_id")
	val orderId: String? = null
) : Serializable {
	fun toDomainEntity() = OrderIdDataEntity(
		orderId = orderId
	)
}
