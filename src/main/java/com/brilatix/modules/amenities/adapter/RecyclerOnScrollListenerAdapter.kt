/*
 * Turns scroll events of a linear list into page requests for a subclass's onLoadMore. onScrolled
 * keeps a small state machine. loading is set when a page is asked for, and cleared once the item
 * count grows past the count last seen, so only one request is open at a time. Callers use
 * stopLoadingOnEmptyResult to end paging and clear to restart it.
 */
package com.brilatix.modules.amenities.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

private const val VISIBLE_THRESHOLD = 5

/**
 * Endless paging for a list: asks for the next page once the user scrolls within a few items of
 * the end. Pages are counted from 0 (the first page the screen loads itself), so the first call of
 * onLoadMore asks for page 1. After an empty page no further page is asked for until clear().
 */
abstract class RecyclerOnScrollListenerAdapter(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var previousTotal = 0
    /**
     * Starts true, so nothing is asked for until the first page has made the list grow past
     * previousTotal.
     */
    private var loading = true
    private var hasMore = true
    private var currentPage = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolling can reach the end of the list.
        if (dy <= 0 || !hasMore) return

        val visibleItemCount = recyclerView.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // A grown list means the page asked for has arrived.
        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }
        // Example: 20 items, 8 attached children and first visible position 7 give 12 <= 12, so
        // the next page is requested.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + VISIBLE_THRESHOLD) {
            currentPage++
            loading = true
            onLoadMore(currentPage)
        }
    }

    /**
     * Stops paging: an empty page means the list has reached its end.
     */
    fun stopLoadingOnEmptyResult() {
        hasMore = false
        loading = false
    }

    /**
     * Starts paging over, for a list that is reloaded from its first page.
     */
    fun clear() {
        previousTotal = 0
        loading = true
        hasMore = true
        currentPage = 0
    }

    abstract fun onLoadMore(currentPage: Int)
}
