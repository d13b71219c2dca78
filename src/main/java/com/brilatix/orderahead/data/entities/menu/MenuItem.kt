package com.brilatix.orderahead.data.entities.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Light form of a menu item, with string ids and status. Every field is nullable with a null
 * default; MenuItemJsonAdapter relies on this declaration order for its defaults constructor.
 */
@JsonClass(generateAdapter = true)
data class MenuItem(
    @Json(name = "id") val id: String? = null,
    @Json(name = "parent_ids") val parentIds: List<String>? = null,
    @Json(name = "display_order") val displayOrder: Int? = null,
    @Json(name = "display_info") val displayInfo: MenuItemDisplayInfo? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "price") val price: Int? = null
) : Serializable
