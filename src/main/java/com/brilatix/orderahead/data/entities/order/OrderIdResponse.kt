package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.OrderIdResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Wraps the payload that sits under the JSON key "data".
 */
@JsonClass(generateAdapter = true)
data class OrderIdResponse(

	@Json(name = "data")
	val orderIdData: OrderIdData? = null
) : Serializable {
	/**
	 * A missing data object yields an entity holding null rather than failing.
	 */
	fun toDomainEntity() = OrderIdResponseEntity(
		orderIdData?.toDomainEntity()
	)
}
