/*
 * Moves and resizes a CoordinatorLayout child as a sibling AppBarLayout collapses. It carries the
 * child from the bounds it had on the first dependency change to the bounds of a target view found
 * by id. On each change, onDependentViewChanged captures both rectangles once through setup and
 * turns the app bar's scroll into a progress value. From that value it sets x, y and the layout
 * width and height, then reports the progress to the listener. The child stays still until the
 * scroll passes startMovingFraction, and changing textFormat re-measures the target through
 * recalculation and replays the last saved call.
 */
package com.brilatix.modules.home.view

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R

/**
 * Without a context and attributes that carry the target id, construction ends in an exception, so
 * this behavior is meant to be attached from XML.
 */
class CollapsingImageBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context!!, attrs) {

    /**
     * Start x, y, width and height of the child, indexed by the companion constants; it stays
     * empty until setup fills it, and that emptiness is what makes setup run only once.
     */
    private var view: IntArray = IntArray(0)

    /**
     * Target view's x and y summed up to the parent, plus its width and height; recalculation
     * rebuilds it.
     */
    private var target: IntArray = IntArray(0)
    /**
     * Scroll fraction, from 0 to 1, below which the child does not move toward the target.
     */
    private var startMovingFraction = START_MOVING_FACTOR
    private var targetId: Int = 0
    var offset: Int = 0
        private set
    private var additionalTranslationY: Int = 0
    private var offsetDependency: Int = 0
    private var offsetDependencyView: View? = null

    //saved on the first onDependentViewChanged so the layout can be re-run when textFormat changes
    private var previousParent: CoordinatorLayout? = null
    private var previousChild: View? = null
    private var previousDependency: View? = null

    private var scrollProgressListener: ((Float) -> Unit)? = null
    var canChangeLogoMargins = false
    /**
     * Setting a different value re-measures the target and re-runs the last positioning at once;
     * setting the same value does nothing.
     */
    var textFormat: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                this.recalculation()
                if (previousParent != null &&
                    previousChild != null &&
                    previousDependency != null
                ) {
                    this.onDependentViewChanged(previousParent!!, previousChild!!, previousDependency!!)
                }
            }
        }

    private var logoAnimator: ValueAnimator? = null

    init {
        if (context != null && attrs != null) {
            // indices into R.styleable.CollapsingImageBehavior
            val a = context.obtainStyledAttributes(attrs, R.styleable.CollapsingImageBehavior)
            // Attributes are read by styleable index; getFraction with base and pbase of 1 returns
            // the written fraction unscaled.
            targetId = a.getResourceId(1, 0)
            offset = a.getDimensionPixelSize(3, 0)
            additionalTranslationY = a.getDimensionPixelSize(0, 0)
            offsetDependency = a.getResourceId(2, 0)
            startMovingFraction = a.getFraction(4, 1, 1, START_MOVING_FACTOR)
            a.recycle()
        }
        if (targetId == 0) {
            throw IllegalStateException("collapsedTarget attribute not specified on view for behavior")
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (previousParent == null && previousChild == null && previousDependency == null) {
            previousParent = parent
            previousChild = child
            previousDependency = dependency
        }

        setup(parent, child)
        val appBar = dependency as AppBarLayout
        // Gives 0 when expanded and 1 when fully collapsed, since the app bar's y runs from 0 down
        // to minus its total scroll range.
        val scrollFraction = -dependency.getY() / appBar.getTotalScrollRange()
        // Rescales the scroll past startMovingFraction to 0..1: with 0.9, a scroll of 0.95 gives
        // (0.05 * 1) / 0.1 = 0.5, and a full scroll gives 1.
        val considerableScrollFraction =
            if (scrollFraction > startMovingFraction) FloatEvaluator().evaluate(
                (scrollFraction - startMovingFraction) * MAX_MOVING_FACTOR
                        / (MAX_MOVING_FACTOR - startMovingFraction
                        ), MIN_MOVING_FACTOR, MAX_MOVING_FACTOR
            ) else MIN_MOVING_FACTOR
        child.x = view[X_VALUE_POSITION] + ((considerableScrollFraction) * (target[X_VALUE_POSITION] - view[X_VALUE_POSITION]))
        // Stops any 16 ms animator left from the previous call so it cannot overwrite the y set
        // here.
        logoAnimator?.cancel()
        val overlapTopValue = getCurrentOverlapTopValue()
        val yValue = if (considerableScrollFraction == MIN_MOVING_FACTOR) {
            // While there is no progress, the child is pinned so its bottom edge sits
            // additionalTranslationY below the app bar's bottom, less its bottom margin.
            val calculatedMarginBottom = (dependency.bottom + additionalTranslationY - child.height).toFloat()
            calculatedMarginBottom - ((child.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin)
        } else {
            // Y follows the raw scroll fraction, not the rescaled one, and is lifted by 1.5 child
            // heights times the remaining progress; height / 2 uses integer division.
            view[Y_VALUE_POSITION] + ((-dependency.getY() / appBar.getTotalScrollRange()) * (target[Y_VALUE_POSITION] - view[Y_VALUE_POSITION])) - child.height * (1 - considerableScrollFraction) - child.height / 2 * (1 - considerableScrollFraction)
        }
        // Subtracts the overlay top scaled by the remaining scroll: an overlay of 40 at scroll 0.5
        // lifts the child by 20, and at full collapse by 0.
        val finalY = yValue - (overlapTopValue - (overlapTopValue.times(scrollFraction))).toFloat()
        // At full progress, y is eased over one 16 ms linear animation instead of being set
        // directly.
        if (considerableScrollFraction == MAX_MOVING_FACTOR) {
            logoAnimator = ValueAnimator.ofFloat(child.y, finalY).also {
                it.duration = 16
                it.interpolator = LinearInterpolator()
                it.addUpdateListener { animation -> child.y = animation.animatedValue as Float }
                it.start()
            }
        } else {
            child.y = finalY
        }
        updateLayoutParams(child, considerableScrollFraction, scrollFraction)
        scrollProgressListener?.invoke(considerableScrollFraction)
        return true
    }

    /**
     * Returns the overlayTop of the offset view's ScrollingViewBehavior, or 0 when there is no
     * such view or it uses another behavior.
     */
    private fun getCurrentOverlapTopValue(): Int {
        var overlapTopValue = 0
        offsetDependencyView?.let { view ->
            ((view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.ScrollingViewBehavior)?.let {
                overlapTopValue = it.overlayTop
            }
        }
        return overlapTopValue
    }

    /**
     * Interpolates width and height between the start and target sizes, then reassigns the params
     * so the new size takes effect on layout.
     */
    private fun updateLayoutParams(
        child: View,
        considerableScrollFactor: Float,
        realScrollFactor: Float
    ) {
        (child.layoutParams as CoordinatorLayout.LayoutParams).also {
            it.width = view[WIDTH_VALUE_POSITION] + (((target[WIDTH_VALUE_POSITION] - view[WIDTH_VALUE_POSITION])) * considerableScrollFactor).toInt()
            it.height = view[HEIGHT_VALUE_POSITION] + (((target[HEIGHT_VALUE_POSITION] - view[HEIGHT_VALUE_POSITION])) * considerableScrollFactor).toInt()
            child.layoutParams = it
        }
    }

    /**
     * The body runs only on the first call, so the child's bounds at that moment become the fixed
     * start point.
     */
    private fun setup(parent: CoordinatorLayout, child: View) {
        if (view.isEmpty()) {
            //for view
            view = IntArray(PARAMS_ARRAY_SIZE)
            target = IntArray(PARAMS_ARRAY_SIZE)
            view[X_VALUE_POSITION] = child.x.toInt()
            view[Y_VALUE_POSITION] = child.y.toInt()
            view[WIDTH_VALUE_POSITION] = child.width
            view[HEIGHT_VALUE_POSITION] = child.height

            //for target view
            var editedTargetParent = parent.findViewById<View>(targetId)
                ?: throw IllegalStateException("target view not found")

            target[WIDTH_VALUE_POSITION] += editedTargetParent.width
            target[HEIGHT_VALUE_POSITION] += editedTargetParent.height
            // Walks from the target up to the parent, adding each x and y to get the target's
            // position in parent coordinates; every ancestor on the way must be a View.
            while (editedTargetParent != parent) {
                target[X_VALUE_POSITION] += editedTargetParent.x.toInt()
                target[Y_VALUE_POSITION] += editedTargetParent.y.toInt()
                editedTargetParent = editedTargetParent.getParent() as View
            }

            if (offsetDependency != 0) {
                offsetDependencyView = parent.findViewById(offsetDependency)
            }
        }
    }

    /**
     * Rebuilds only the target bounds and the offset view and keeps the start bounds; it does
     * nothing before the first onDependentViewChanged, because previousChild is still null then.
     */
    fun recalculation() {
        previousChild?.let {
            target = IntArray(PARAMS_ARRAY_SIZE)
            var editedTargetParent = previousParent?.findViewById<View>(targetId)
                ?: throw IllegalStateException("target view not found")

            target[WIDTH_VALUE_POSITION] += editedTargetParent.width
            target[HEIGHT_VALUE_POSITION] += editedTargetParent.height
            while (editedTargetParent != previousParent) {
                target[X_VALUE_POSITION] += editedTargetParent.x.toInt()
                target[Y_VALUE_POSITION] += editedTargetParent.y.toInt()
                editedTargetParent = editedTargetParent.getParent() as View
            }

            if (offsetDependency != 0) {
                offsetDependencyView = previousParent?.findViewById(offsetDependency)
            }
        }
    }

    /**
     * The listener receives the rescaled progress, from 0 to 1, after every positioning pass.
     */
    fun setScrollProgressListener(listener: (Float) -> Unit) {
        scrollProgressListener = listener
    }

    companion object {
        private const val PARAMS_ARRAY_SIZE = 4

        /**
         * Slots in the view and target arrays.
         */
        private const val X_VALUE_POSITION = 0
        private const val Y_VALUE_POSITION = 1
        private const val WIDTH_VALUE_POSITION = 2
        private const val HEIGHT_VALUE_POSITION = 3

        private const val MIN_MOVING_FACTOR = 0f
        private const val MAX_MOVING_FACTOR = 1f
        private const val START_MOVING_FACTOR = 0.9f
    }

}
