/*
 * Callback that tab fragments call on their host; both toolbar methods act on the toolbar the
 * fragment passes in.
 */
package com.brilatix.modules.main

import androidx.appcompat.widget.Toolbar

/**
 * What a tab fragment asks of the main screen that hosts it: toolbar set-up, the drawer, the title
 * and the jump to the discover tab for a category.
 */
interface ChildFragmentCallback {

    fun enableHomeButton(toolbar: Toolbar)

    fun initDrawer(toolbar: Toolbar)

    fun setTitle(title: String)

    fun onViewAllClick(categoryName: String)
}
