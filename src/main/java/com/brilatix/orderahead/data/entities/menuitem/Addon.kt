/*
 * Carries one addon as read from the menu or order JSON and turns it into the domain AddonEntity,
 * which the rest of the app works with instead of this transport class.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One addon of an addon group; the first of parent_ids is the group id. quantity is only sent
 * when the addon is part of an order item. AddonJsonAdapter relies on this declaration order.
 */
@JsonClass(generateAdapter = true)
data class Addon(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "parent_ids") val parentIds: List<Long>? = null,
    @Json(name = "display_order") val displayOrder: Int? = null,
    @Json(name = "display_info") val displayInfo: DisplayInfo? = null,
    @Json(name = "status") val status: MenuStatus? = null,
    @Json(name = "price") val price: Int? = null,
    @Json(name = "quantity") val quantity: Int? = null
) : Serializable {
    /**
     * Copies every scalar field unchanged, nulls included. Only display info is converted, and
     * only when present, so a missing display_info gives an entity with null display info.
     */
    fun toDomainEntity(): AddonEntity = AddonEntity(
        id = id,
        parentIds = parentIds,
        displayOrder = displayOrder,
        displayInfo = displayInfo?.toDomainEntity(),
        status = status,
        price = price,
        quantity = quantity
    )
}
