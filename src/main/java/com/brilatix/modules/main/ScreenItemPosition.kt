/*
 * Fixed bar order, from HOME at index 0 to NOTIFICATIONS at index 4.
 */
package com.brilatix.modules.main

/**
 * Place of a tab in the bottom bar; screen items are sorted by index, so each index is used once.
 */
enum class ScreenItemPosition(val index: Int) {
    HOME(0),
    DISCOVER(1),
    SECONDARY_CONTENT(2),
    REWARDS(3),
    NOTIFICATIONS(4)
}
