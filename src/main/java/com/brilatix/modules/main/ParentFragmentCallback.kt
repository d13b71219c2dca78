/*
 * Single-method callback that the main screen invokes on its tabs.
 */
package com.brilatix.modules.main

/**
 * Implemented by tab fragments that reload their content when the main screen changes the default
 * building.
 */
interface ParentFragmentCallback {

    fun updateDefaultBuilding()
}
