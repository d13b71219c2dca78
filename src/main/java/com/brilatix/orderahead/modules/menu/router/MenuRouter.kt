/*
 * Opens the detail screen for a clicked menu item through the host activity's result registry and
 * hands the returned selection back to the caller. The launch bundle carries the vendor, menu,
 * category and item ids. The result bundle is unpacked into item, quantity and addons, and the
 * menuId, categoryId and categoryName from the original call are appended.
 */
package com.brilatix.orderahead.modules.menu.router

import androidx.core.os.bundleOf
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.menu.contract.MenuContract
import com.brilatix.orderahead.modules.menu.view.MenuFragment
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemActivityResultContract
import javax.inject.Inject

class MenuRouter @Inject constructor(
    private val fragment: MenuFragment
) : MenuContract.Router {

    override fun openMenuItem(
        handleSelectedData: (
            selectedMenuItem: MenuItemEntity?,
            quantity: Int?,
            selectedAddons: List<AddonEntity>?,
            menuId: String?,
            categoryId: String?,
            categoryName: String?
        ) -> Unit,
        vendorUuid: String?,
        menuId: String?,
        categoryId: String?,
        categoryName: String?,
        item: MenuItemEntity
    ) {
        // If the fragment is detached its activity is null, so nothing is registered or launched.
        // A non-null result without a quantity gives 0 from getInt. A null result bundle gives
        // null for the item, quantity and addons.
        fragment.activity?.activityResultRegistry?.register("menu_item", MenuItemActivityResultContract()) { data ->
            handleSelectedData(
                data?.getSerializable("menu_item") as? MenuItemEntity,
                data?.getInt("menu_item_quantity"),
                data?.getParcelableArrayList("menu_item_addons"),
                menuId,
                categoryId,
                categoryName
            )
        }?.launch(
            bundleOf(
                "vendor_uuid" to vendorUuid,
                "menu_id" to menuId,
                "category_id" to categoryId,
                "item_id" to item.id
            )
        )
    }

    override fun finish() {
        // Closes the host activity, or does nothing when the fragment is detached.
        fragment.activity?.finish()
    }
}
