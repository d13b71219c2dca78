/*
 * Takes the same six values, in the same order, as the handleSelectedData callback of
 * MenuContract, so a menu page can pass them straight to the main menu. Every parameter may be
 * null.
 */
package com.brilatix.orderahead.modules.mainmenu

import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity

/**
 * Implemented by the main menu fragment; a menu page reports through it the item, quantity and
 * addons chosen on the item screen, with the menu and category they were chosen from.
 */
interface MenuItemDataAddedCallback {
    fun onMenuItemDataAdded(
        menuItem: MenuItemEntity?,
        quantity: Int?,
        selectedAddons: List<AddonEntity>?,
        menuId: String?,
        categoryId: String?,
        categoryName: String?
    )
}
