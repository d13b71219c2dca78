/*
 * Requests are gated by loading and hasMore and numbered by currentPage; subclasses implement only
 * onLoadMore, and the owner steers the state through dataLoaded(), stopLoadingOnEmptyResult() and
 * clear().
 */
package com.brilatix.modules.home.adapter

import androidx.core.widget.NestedScrollView

private const val LOAD_MORE_THRESHOLD_PX = 200

/**
 * Endless paging for content inside a NestedScrollView: asks for the next page once the user
 * scrolls down to near the end of the scrolled content. Page 0 is the one the screen loads itself,
 * so the first call of onLoadMore asks for page 1. While a page is awaited no other is asked for;
 * dataLoaded() ends the wait. After an empty page no further page is asked for until clear().
 */
abstract class NestedScrollViewOnScrollListenerAdapter : NestedScrollView.OnScrollChangeListener {

    /**
     * Starts true, and clear() sets it again, so nothing is requested until dataLoaded() reports
     * the first page.
     */
    private var loading = true
    private var hasMore = true
    private var currentPage = 0

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only downward scrolling can reach the end of the content.
        if (scrollY <= oldScrollY || loading || !hasMore) return

        // The last child is taken as the content; with no children getChildAt yields null and the
        // scroll is ignored.
        val content = v.getChildAt(v.childCount - 1) ?: return
        // Pixels below the visible area: bottom 3000, height 1000 and scrollY 1850 leave 150,
        // within the threshold, so a page is requested.
        val distanceToEnd = content.bottom - (v.height + scrollY)
        if (distanceToEnd <= LOAD_MORE_THRESHOLD_PX) {
            currentPage++
            loading = true
            onLoadMore(currentPage)
        }
    }

    /**
     * A page has arrived, so the next one may be asked for.
     */
    fun dataLoaded() {
        loading = false
    }

    /**
     * Stops paging: an empty page means the content has reached its end.
     */
    fun stopLoadingOnEmptyResult() {
        hasMore = false
    }

    /**
     * Starts paging over, for content that is reloaded from its first page.
     */
    fun clear() {
        loading = true
        hasMore = true
        currentPage = 0
    }

    abstract fun onLoadMore(currentPage: Int)
}
