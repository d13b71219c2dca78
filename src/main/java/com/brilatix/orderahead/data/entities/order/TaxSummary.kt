/*
 * Models the tax part of an order as read from JSON, with both fields optional and null when
 * absent, and maps them field by field onto TaxSummaryEntity.
 */
package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.TaxSummaryEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TaxSummary(
    @Json(name = "taxes_total") val taxesTotal: Int? = null,
    @Json(name = "taxes") val taxes: List<Any>? = null
) : Serializable {
    fun toDomainEntity(): TaxSummaryEntity {
        return TaxSummaryEntity(
            taxesTotal = taxesTotal,
            taxes = taxes
        )
    }

}
