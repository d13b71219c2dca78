/*
 * Converts an order's tax total and tax entries to the data-layer TaxSummary.
 */
package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.TaxSummary
import java.io.Serializable

/**
 * Taxes of an order; the entries pass through untyped.
 */
data class TaxSummaryEntity(
    val taxesTotal: Int?,
    val taxes: List<Any>?
) : Serializable {
    /**
     * Nulls stay null, and the taxes list is handed over as the same object.
     */
    fun toDataEntity(): TaxSummary = TaxSummary(
        taxesTotal = taxesTotal,
        taxes = taxes
    )
}
