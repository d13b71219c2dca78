/*
 * Lets the adapter read limits from either group type through one cast.
 */
package com.brilatix.orderahead.modules.menuitem.adapter

/**
 * Selection limits of an addon group shown in the list; null means no limit.
 */
interface AddonGroupInfoProvider {
    fun getMinSelectionsCount(): Int?

    fun getMaxSelectionsCount(): Int?
}
