/*
 * Gates ViewPager's touch handling behind one flag that is read on every event, so a change
 * applies from the next touch. setCurrentItem and other page changes made from code ignore the
 * flag.
 */
package com.brilatix.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swiping can be turned off, so pages change only when selected from code
 * (for example from a bottom navigation bar).
 */
class TabViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * When false, touches neither swipe between pages nor are intercepted from the children.
     */
    var pagingEnabled: Boolean = true

    /**
     * When paging is off, super is skipped and the false result leaves the touch unconsumed by the
     * pager.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = pagingEnabled && super.onTouchEvent(event)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        pagingEnabled && super.onInterceptTouchEvent(event)
}
