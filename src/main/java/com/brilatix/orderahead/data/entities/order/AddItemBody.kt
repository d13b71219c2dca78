package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.data.entities.menuitem.Addon
import com.brilatix.orderahead.data.entities.menuitem.DisplayInfo
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A menu item with its chosen addons and quantity, as sent to add it to an order and as the order
 * lists it back (then with order_item_id set). AddItemBodyJsonAdapter relies on this declaration
 * order for its defaults constructor.
 */
@JsonClass(generateAdapter = true)
data class AddItemBody(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "order_id") val orderId: String? = null,
    @Json(name = "company_id") val companyId: String? = null,
    @Json(name = "addons") val addons: List<Addon>? = null,
    @Json(name = "parent_ids") val parentIds: List<Long>? = null,
    @Json(name = "price") val price: Int? = null,
    @Json(name = "display_info") val displayInfo: DisplayInfo? = null,
    @Json(name = "order_item_id") val orderItemId: Any? = null,
    @Json(name = "quantity") val quantity: Int? = null
) : Serializable {
    /**
     * Addons are converted one by one in list order, and a null addon list or null display info
     * stays null. orderItemId is typed Any?, so it passes through as whatever the JSON adapter
     * gave, or as null on a body built without setting it.
     */
    fun toDomainEntity(): AddItemBodyEntity = AddItemBodyEntity(
        id = id,
        orderId = orderId,
        companyId = companyId,
        addons = addons?.map { it.toDomainEntity() },
        parentIds = parentIds,
        price = price,
        displayInfo = displayInfo?.toDomainEntity(),
        orderItemId = orderItemId,
        quantity = quantity
    )
}
