/*
 * Adapts the item screen to the Activity Result API: createIntent unpacks the caller's bundle into
 * the launch intent, and parseResult returns the result intent's extras.
 */
package com.brilatix.orderahead.modules.menuitem.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.brilatix.orderahead.modules.menuitem.view.MenuItemActivity

/**
 * Opens the item screen for the bundle's vendor_uuid, menu_id, category_id and item_id; the result
 * is the bundle the item screen sent (menu_item, menu_item_quantity, menu_item_addons), or null
 * when the screen was left without adding.
 */
class MenuItemActivityResultContract : ActivityResultContract<Bundle, Bundle?>() {

    /**
     * The deprecated Bundle.get keeps item_id boxed; the safe cast gives null when the key is
     * missing or holds a non-Long, such as an Int 5.
     */
    @Suppress("DEPRECATION")
    override fun createIntent(context: Context, input: Bundle): Intent =
        MenuItemActivity.getIntent(
            context,
            input.getString("vendor_uuid"),
            input.getString("menu_id"),
            input.getString("category_id"),
            input.get("item_id") as? Long
        )

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        val data = intent?.extras
        // A cancelled screen and an OK result without extras both give null.
        return if (resultCode == Activity.RESULT_OK && data != null) data else null
    }
}
