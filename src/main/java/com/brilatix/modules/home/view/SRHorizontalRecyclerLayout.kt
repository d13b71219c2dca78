package com.brilatix.modules.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SRHorizontalRecyclerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /**
     * The x position of the last ACTION_DOWN, the reference point for measuring horizontal drag
     * distance.
     */
    private var prevX: Float = 0.toFloat()
    // Min swipe dist considered by the system
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> prevX = MotionEvent.obtain(event).x

            // Only horizontal distance is checked: once the finger moves sideways past the slop,
            // the gesture is not intercepted and goes to the child list.
            MotionEvent.ACTION_MOVE -> if (Math.abs(event.x - prevX) > touchSlop) {
                // We are allowing a horizontal recycler view to handle swipe instead of SwipeRefreshLayout
                return false
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
