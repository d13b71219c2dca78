/*
 * Wraps the JSON "item" object together with its "checksum" string and maps both into a
 * MenuItemDetailsDataEntity.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MenuItemDetailsData(
    @Json(name = "item") val menuItem: MenuItem? = null,
    @Json(name = "checksum") val checksum: String? = null
) : Serializable {
    /**
     * A missing item gives the entity a null menuItem rather than an empty item.
     */
    fun toDomainEntity(): MenuItemDetailsDataEntity = MenuItemDetailsDataEntity(
        menuItem?.toDomainEntity(), checksum
    )
}
