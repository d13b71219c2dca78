/*
 * One-method callback from a tab fragment to the owner of the bottom bar.
 */
package com.brilatix.modules.main

/**
 * Lets a tab fragment show or hide the badge on the notifications item of the bottom bar.
 */
interface BottomNavigationCallback {

    fun manageNotificationIconBadge(isVisible: Boolean)
}
