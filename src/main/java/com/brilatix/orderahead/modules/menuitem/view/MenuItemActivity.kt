/*
 * Opens the menu item screen: getIntent stores the vendor, menu, category and item identifiers as
 * extras, and onCreate passes the whole extras bundle to MenuItemFragment.
 */
package com.brilatix.orderahead.modules.menuitem.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity

class MenuItemActivity : BaseContentActivity() {

    companion object {

        fun getIntent(context: Context, vendorUuid: String?, menuId: String?, categoryId: String?, itemId: Long?): Intent =
                Intent(context, MenuItemActivity::class.java).apply {
                    putExtra("vendor_uuid", vendorUuid)
                    putExtra("menu_id", menuId)
                    putExtra("category_id", categoryId)
                    putExtra("item_id", itemId)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, because after recreation the restored state
        // already holds it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            this.navigateToFragment(MenuItemFragment.newInstance(intent?.extras))
        }
    }
}
