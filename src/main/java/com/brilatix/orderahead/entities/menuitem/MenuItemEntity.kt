/*
 * Holds a menu item's fields as nullable Serializable values and maps them into the data-layer
 * MenuItem through toDataEntity.
 */
package com.brilatix.orderahead.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.data.entities.menuitem.MenuItem
import java.io.Serializable

data class MenuItemEntity(
    val id: Long?,
    val parentIds: List<Long>?,
    val displayOrder: Int?,
    val displayInfo: DisplayInfoEntity?,
    val status: MenuStatus?,
    val price: Int?,
    val addons: Any?,
    val addonGroups: List<AddonGroupEntity>?
): Serializable {
    /**
     * Scalar fields and addons pass through unchanged, while displayInfo and each addon group are
     * converted by their own toDataEntity, so a null list or display info stays null.
     */
    fun toDataEntity(): MenuItem {
        return MenuItem(
            id = this.id,
            parentIds = this.parentIds,
            displayOrder = this.displayOrder,
            displayInfo = this.displayInfo?.toDataEntity(),
            status = this.status,
            price = this.price,
            addons = this.addons,
            addonGroups = this.addonGroups?.map { it.toDataEntity() }
        )
    }
}
