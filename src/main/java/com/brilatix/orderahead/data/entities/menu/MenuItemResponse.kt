package com.brilatix.orderahead.data.entities.menu

import com.brilatix.orderahead.entities.menu.MenuItemResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Data model for the menu items response.
 */
@JsonClass(generateAdapter = true)
public data class MenuItemResponse(
  @Json(name = "data") val responseData: MenuItemResponseData? = null
) : Serializable {

  /**
   * Maps the data layer response into its domain entity counterpart.
   */
  public fun toDomainEntity(): MenuItemResponseEntity {
    // A missing or null data object maps to a null responseData rather than failing.
    return MenuItemResponseEntity(
        responseData = responseData?.toDomainEntity()
    )
  }
}
