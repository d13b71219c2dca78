package com.brilatix.orderahead.data.entities.category

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.data.entities.menuitem.MenuItem
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Category(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "display_order")
    val displayOrder: Int? = null,
    @Json(name = "display_info")
    val displayInfo: DisplayInfo? = null,
    @Json(name = "status")
    val status: MenuStatus? = null,
    @Json(name = "order_types")
    val orderTypes: Any? = null,
    @Json(name = "categories")
    val categories: Any? = null,
    @Json(name = "items")
    val menuItems: List<MenuItem>? = null,
) : Serializable {
    /**
     * Arguments are positional, so their order must match `CategoryEntity`'s constructor. Null
     * `displayInfo` and null `menuItems` stay null rather than becoming empty values.
     */
    fun toDomainEntity(): CategoryEntity {
        return CategoryEntity(
            id,
            displayOrder,
            displayInfo?.toDomainEntity(),
            status,
            orderTypes,
            categories,
            menuItems?.map { it.toDomainEntity() }
        )
    }
}
