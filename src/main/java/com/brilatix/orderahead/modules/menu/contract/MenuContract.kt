/*
 * Roles of a menu page. The presenter loads one category of a vendor's menu into the view and
 * reacts to item taps. The router opens the item screen and hands it the callback that reports the
 * choice, along with the menu and category context.
 */
package com.brilatix.orderahead.modules.menu.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity

interface MenuContract {
    interface View : BaseView {
        /**
         * items is non-null, so an empty category is an empty list.
         */
        fun setMenuItems(items: List<MenuItemEntity>)
    }

    interface Presenter : BasePresenter {
        /**
         * All five values are nullable; menuId, categoryId and categoryName are the same context
         * parameters that handleMenuItemClick takes.
         */
        fun loadMenu(
            vendorUuid: String?,
            vendorTitle: String?,
            menuId: String?,
            categoryId: String?,
            categoryName: String?
        )

        /**
         * Opens the item screen; handleSelectedData receives what was chosen there, with the menu
         * and category context.
         */
        fun handleMenuItemClick(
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
        )
    }

    interface Router : BaseRouter {
        /**
         * Takes the parameters of handleMenuItemClick in the same order. Its handleSelectedData
         * has the same shape as MenuItemDataAddedCallback.onMenuItemDataAdded, so what is chosen
         * on the item screen can reach the main menu unchanged.
         */
        fun openMenuItem(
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
        )
    }
}
