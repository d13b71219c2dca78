package com.brilatix.orderahead.entities.order

import java.io.Serializable

/**
 * Envelope of an order's contents; data is null when the response had none.
 */
data class OrderItemsResponseEntity(
    val data: OrderItemsDataEntity?
) : Serializable
