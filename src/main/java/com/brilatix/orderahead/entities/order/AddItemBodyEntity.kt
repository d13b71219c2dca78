/*
 * Describes an item to add to an order and converts it into the data-layer AddItemBody. The
 * secondary constructor builds it without an order id. Because orderId is a var, it can be
 * assigned after construction and before toDataEntity copies it across.
 */
package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.AddItemBody
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.DisplayInfoEntity
import java.io.Serializable

data class AddItemBodyEntity(
    val id: Long?,
    var orderId: String?,
    val companyId: String?,
    val addons: List<AddonEntity>?,
    val parentIds: List<Long>?,
    val price: Int?,
    val displayInfo: DisplayInfoEntity?,
    val orderItemId: Any?,
    val quantity: Int?
): Serializable {
    /**
     * Sets orderId and orderItemId to null and forwards every other argument to the primary
     * constructor.
     */
    constructor(
        id: Long?,
        companyId: String?,
        addons: List<AddonEntity>?,
        parentIds: List<Long>?,
        price: Int?,
        displayInfo: DisplayInfoEntity?,
        quantity: Int?,
    ) : this(
        id = id,
        orderId = null,
        companyId = companyId,
        addons = addons,
        parentIds = parentIds,
        price = price,
        displayInfo = displayInfo,
        orderItemId = null,
        quantity = quantity
    )

    /**
     * Each addon and the display info are converted to their data forms, and orderItemId is passed
     * through untyped.
     */
    fun toDataEntity(): AddItemBody {
        return AddItemBody(
            id = this.id,
            orderId = this.orderId,
            companyId = this.companyId,
            addons = this.addons?.map { it.toDataEntity() },
            parentIds = this.parentIds,
            price = this.price,
            displayInfo = this.displayInfo?.toDataEntity(),
            orderItemId = this.orderItemId,
            quantity = this.quantity
        )
    }
}
