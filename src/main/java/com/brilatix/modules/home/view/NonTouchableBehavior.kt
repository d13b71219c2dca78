package com.brilatix.modules.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Set empty behavior so that all touch events here won't be forwarded to the parent views
 * */
class NonTouchableBehavior @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    AppBarLayout.Behavior(context, attrs) {

    /**
     * Returning true claims every touch on the app bar as handled, so the default behavior never
     * turns a drag on the bar itself into scrolling.
     */
    override fun onTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean = true
}
