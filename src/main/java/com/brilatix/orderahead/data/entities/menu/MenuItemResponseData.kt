/*
 * Holds the category and checksum of a menu item response and maps them to the domain entity. A
 * null category stays null, and the checksum passes through unchanged.
 */
package com.brilatix.orderahead.data.entities.menu

import com.brilatix.orderahead.data.entities.category.Category
import com.brilatix.orderahead.entities.menu.MenuItemResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class MenuItemResponseData(
  @Json(name = "category") val category: Category? = null,
  @Json(name = "checksum") val checksum: String? = null
) : Serializable {
  public fun toDomainEntity(): MenuItemResponseDataEntity {
    return MenuItemResponseDataEntity(
        category = category?.toDomainEntity(),
        checksum = checksum
    )
  }
}
