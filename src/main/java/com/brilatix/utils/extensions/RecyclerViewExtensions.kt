/*
 * Adds two RecyclerView helpers: a one-time vertical divider drawn from R.drawable.list_separator,
 * and a smooth scroll that snaps the target item to the chosen edge.
 */
package com.brilatix.utils.extensions

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.brilatix.R

import timber.log.Timber

fun RecyclerView.addDividerItemDecoration() {
    // Any existing decoration skips this, not only a divider, so repeated calls never stack
    // dividers.
    if(this.itemDecorationCount == 0) {
        ResourcesCompat.getDrawable(this.resources, R.drawable.list_separator, null)?.let { drawable ->
            val decoration = DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(drawable)
            this.addItemDecoration(decoration)
        }
    }
}

fun RecyclerView.smoothSnapToPosition(position: Int, snapMode: Int = LinearSmoothScroller.SNAP_TO_START): Boolean {
    return try {
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun getVerticalSnapPreference() = snapMode
            override fun getHorizontalSnapPreference() = snapMode
        }
        smoothScroller.targetPosition = position
        // With no layout manager nothing scrolls, yet the function still returns true, because
        // false comes only from a thrown error.
        layoutManager?.startSmoothScroll(smoothScroller)
        true
    } catch (t: Throwable) {
        Timber.e(t, "Unable to scroll to position $position")
        false
    }
}
