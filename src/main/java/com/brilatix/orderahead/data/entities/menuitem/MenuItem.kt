/*
 * Holds one menu item as read from JSON by Moshi and converts it to the domain MenuItemEntity.
 * Every field is nullable and defaults to null, so a missing key leaves a gap instead of failing
 * the parse.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MenuItem(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "parent_ids") val parentIds: List<Long>? = null,
    @Json(name = "display_order") val displayOrder: Int? = null,
    @Json(name = "display_info") val displayInfo: DisplayInfo? = null,
    @Json(name = "status") val status: MenuStatus? = null,
    @Json(name = "price") val price: Int? = null,
    @Json(name = "addons") val addons: Any? = null,
    @Json(name = "addon_groups") val addonGroups: List<AddonGroup>? = null
) : Serializable {
    fun toDomainEntity(): MenuItemEntity {
        return MenuItemEntity(
            id = id,
            parentIds = parentIds,
            displayOrder = displayOrder,
            displayInfo = displayInfo?.toDomainEntity(),
            status = status,
            price = price,
            addons = addons,
            addonGroups = addonGroups?.map { it.toDomainEntity() }
        )
    }
}
