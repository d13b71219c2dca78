package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.DealsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The Moshi codegen adapter for this class is DealsJsonAdapter. Both fields default to null when
 * missing.
 */
@JsonClass(generateAdapter = true)
data class Deals(

	@Json(name = "total_discount")
	val totalDiscount: Int? = null,

	@Json(name = "offers")
	val offers: List<Any>? = null
) : Serializable {
	/**
	 * offers is passed through untyped.
	 */
	fun toDomainEntity() = DealsEntity(
		totalDiscount = totalDiscount,
		offers = offers
	)
}
