package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.entities.vendor.VendorEntity
import java.io.Serializable

/**
 * The user's current order with one vendor: its items, their count and the totals.
 */
data class OrderItemsDataEntity(
    val orderId: String?,
    val type: String?,
    val status: String?,
    val count: Int?,
    val totalSummary: TotalSummaryEntity?,
    val vendor: VendorEntity?,
    val items: List<AddItemBodyEntity>?
) : Serializable
