package com.brilatix.orderahead.data.entities.order

/**
 * An item of an order has the shape of the body that added it (with order_item_id set), so the
 * order's items are read with the AddItemBody adapter.
 */
typealias OrderItem = AddItemBody
