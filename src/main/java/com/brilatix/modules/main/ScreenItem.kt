/*
 * Describes one page by its fragment class name and arguments; sorting uses only position.index,
 * so items with equal indexes compare as 0.
 */
package com.brilatix.modules.main

import android.os.Bundle

data class ScreenItem(
    val id: Int,
    val title: String,
    val imageUrl: String? = null,
    val iconResId: Int,
    val fragmentClassName: String,
    var fragmentArguments: Bundle = Bundle(),
    val position: ScreenItemPosition
) : Comparable<ScreenItem> {

    override fun compareTo(other: ScreenItem): Int = position.index.compareTo(other.position.index)
}
