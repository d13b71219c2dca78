/*
 * Ends the item screen for the presenter, either handing the chosen item back to the launcher or
 * just closing the host activity.
 */
package com.brilatix.orderahead.modules.menuitem.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment
import javax.inject.Inject

class MenuItemRouter @Inject constructor(
    private val fragment: MenuItemFragment
) : MenuItemContract.Router {

    /**
     * The bundle's entries become the result intent's extras, which the result contract reads
     * back.
     */
    override fun sendAddedItems(bundle: Bundle) {
        // The safe call skips both steps when the fragment is detached, so nothing is returned
        // then.
        fragment.activity?.run {
            // setResult has to come before finish; an activity that finishes without it reports
            // RESULT_CANCELED, which parseResult turns into null.
            setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
            finish()
        }
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
