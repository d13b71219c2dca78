/*
 * Adds RecyclerView helpers for a single list divider and for a callback when vertical scrolling
 * reaches the bottom.
 */
package com.brilatix.orderahead.utils.extensions

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.orderahead.R

fun RecyclerView.addDividerItemDecoration() {
    // Only add one divider item decoration per RecyclerView.
    if (itemDecorationCount == 0) {
        // If the separator drawable cannot be loaded, no decoration is added.
        ResourcesCompat.getDrawable(resources, R.drawable.list_separator, null)
            ?.let { drawable ->
                DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                    setDrawable(drawable)
                    addItemDecoration(this)
                }
            }
    }
}
fun RecyclerView.addOnListEndListener(action: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Checked on each scroll-state change, so the action can repeat while the list stays
            // at its end.
            if (!canScrollVertically(1)) {
                action.invoke()
            }
        }
    })
}
