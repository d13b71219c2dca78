package com.brilatix.orderahead.entities.menu

import com.brilatix.orderahead.entities.category.CategoryEntity
import java.io.Serializable

/**
 * The category with its menu items, and the menu checksum passed through unchanged.
 */
data class MenuItemResponseDataEntity(
    val category: CategoryEntity?,
    val checksum: String?
) : Serializable
