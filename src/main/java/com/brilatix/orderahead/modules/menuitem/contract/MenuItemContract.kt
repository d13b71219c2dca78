/*
 * Declares the item screen's three roles. The view takes clicks and passes them to the presenter,
 * which loads the item and its addon groups by id and sends details, quantity, price, button state
 * and group enabling back to the view. The router carries the finished choice out of the screen.
 */
package com.brilatix.orderahead.modules.menuitem.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup

interface MenuItemContract {
    interface View : BaseView {
        fun setDetails(details: MenuItemEntity)
        fun setQuantity(quantity: Int)

        /**
         * Total price in hundredths: (item price + chosen addons' prices) times the quantity.
         */
        fun setPrice(price: Int)

        /**
         * isEnabled is false while a required addon group has no choice; quantity 0 turns the
         * button into a way back to the menu.
         */
        fun manageButtonState(isEnabled: Boolean, quantity: Int)
        /**
         * Both addon lists are nullable, so the view must cope with a null list as well as an
         * empty one.
         */
        fun setRequiredAddons(items: List<CheckedExpandableGroup>?)
        fun setOptionalAddons(items: List<CheckedExpandableGroup>?)
        /**
         * These take the same CheckedExpandableGroup type that onOptionsItemClick receives, so a
         * clicked group can be handed straight back to the view.
         */
        fun disableOptionsForGroup(group: CheckedExpandableGroup)
        fun enableOptionsForGroup(group: CheckedExpandableGroup)
    }

    interface Presenter : BasePresenter {
        /**
         * Every id is nullable, matching what MenuItemActivityResultContract reads from its
         * bundle: getString and the safe Long cast give null for a missing key.
         */
        fun loadDetails(vendorUuid: String?, menuId: String?, categoryId: String?, itemId: Long?)
        fun onPlusQuantityClick()
        fun onMinusQuantityClick()
        fun onOptionsItemClick(
            isChecked: Boolean,
            addonEntity: AddonEntity,
            isSingleChoice: Boolean,
            group: CheckedExpandableGroup
        )
        fun calculatePrice()
        fun onActionButtonClick()
    }

    interface Router : BaseRouter {
        /**
         * Returns the bundle (menu_item, menu_item_quantity, menu_item_addons) to the menu and
         * closes the item screen.
         */
        fun sendAddedItems(bundle: Bundle)
    }
}
