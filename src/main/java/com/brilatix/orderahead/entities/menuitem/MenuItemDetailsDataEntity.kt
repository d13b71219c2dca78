/*
 * Turns the menu item response into the data-layer MenuItemDetailsData, keeping a null item or
 * checksum as null.
 */
package com.brilatix.orderahead.entities.menuitem

import com.brilatix.orderahead.data.entities.menuitem.MenuItemDetailsData
import java.io.Serializable

/**
 * One menu item with its addon groups, and the menu checksum passed through unchanged.
 */
data class MenuItemDetailsDataEntity(
    val menuItem: MenuItemEntity?,
    val checksum: String?
) : Serializable {
    /**
     * The item goes through its own toDataEntity, and the checksum string is copied across as is.
     */
    fun toDataEntity(): MenuItemDetailsData = MenuItemDetailsData(
        menuItem = menuItem?.toDataEntity(),
        checksum = checksum
    )
}
