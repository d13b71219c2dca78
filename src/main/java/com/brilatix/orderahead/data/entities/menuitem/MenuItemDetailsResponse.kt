/*
 * Top-level response body that nests the details under the JSON key "data" and maps them to
 * MenuItemDetailsResponseEntity, passing null through when that key is absent.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MenuItemDetailsResponse(
    @Json(name = "data") val detailsData: MenuItemDetailsData? = null
) : Serializable {
    fun toDomainEntity(): MenuItemDetailsResponseEntity = MenuItemDetailsResponseEntity(
        detailsData?.toDomainEntity()
    )
}
