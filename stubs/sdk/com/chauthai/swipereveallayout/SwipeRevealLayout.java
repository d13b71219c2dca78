// Stand-in for the SwipeRevealLayout library (com.chauthai.swipereveallayout), which this build does
// not get from a registry: a row whose main view slides aside to reveal the view behind it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds two children: the first is the secondary view (e.g. a delete button) shown behind, at
 * the drag edge; the last is the main view, which can be dragged horizontally to reveal it.
 * Releasing past half of the secondary view's width (or flinging) opens, otherwise it closes.
 */
public class SwipeRevealLayout extends ViewGroup {
    public static final int DRAG_EDGE_LEFT = 1;
    public static final int DRAG_EDGE_RIGHT = 1 << 1;

    /** Hears about the layout becoming fully opened or closed. */
    public interface SwipeListener {
        /**
         * The library's SwipeListener also has onSlide with the slide offset; this stub reports
         * only the fully opened and fully closed states.
         */
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);
    }

    private final ViewDragHelper dragHelper;
    private View mainView;
    private View secondaryView;
    private int dragEdge = DRAG_EDGE_LEFT;
    private boolean opened = false;
    /**
     * The library also has a public setSwipeListener. Here the only listener slot is the
     * package-private one that ViewBinderHelper fills, so each bind replaces it.
     */
    private SwipeListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    /**
     * Any value other than DRAG_EDGE_RIGHT is laid out and dragged as the left edge in this stub,
     * while the library also supports top and bottom edges, which drag vertically.
     */
    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
        requestLayout();
    }

    /** Used by ViewBinderHelper. */
    void setStateListener(SwipeListener listener) {
        this.stateListener = listener;
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    private void moveTo(boolean open, boolean animation) {
        boolean changed = opened != open;
        opened = open;
        if (mainView != null) {
            int target = mainTargetLeft(open);
            if (animation && isLaidOut()) {
                if (dragHelper.smoothSlideViewTo(mainView, target, mainView.getTop())) {
                    ViewCompat.postInvalidateOnAnimation(this);
                }
            } else {
                dragHelper.abort();
                mainView.offsetLeftAndRight(target - mainView.getLeft());
            }
        }
        if (changed) {
            notifyState();
        }
    }

    private int mainTargetLeft(boolean open) {
        int closedLeft = getPaddingLeft();
        if (!open || secondaryView == null) {
            return closedLeft;
        }
        int width = secondaryView.getMeasuredWidth();
        return dragEdge == DRAG_EDGE_RIGHT ? closedLeft - width : closedLeft + width;
    }

    private void notifyState() {
        if (stateListener != null) {
            if (opened) stateListener.onOpened(this); else stateListener.onClosed(this);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        int count = getChildCount();
        mainView = count > 0 ? getChildAt(count - 1) : null;
        secondaryView = count > 1 ? getChildAt(0) : null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        findChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        // Children whose size matches the parent get the final inner size.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            int childWidthSpec = params.width == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY);
            int childHeightSpec = params.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
            child.measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        if (secondaryView != null) {
            int width = secondaryView.getMeasuredWidth();
            if (dragEdge == DRAG_EDGE_RIGHT) {
                secondaryView.layout(right - width, top, right, top + secondaryView.getMeasuredHeight());
            } else {
                // The secondary view always stays fixed behind while the main view moves, which is
                // the library's normal mode; its same-level mode, where both views slide together,
                // has no counterpart in this stub.
                secondaryView.layout(left, top, left + width, top + secondaryView.getMeasuredHeight());
            }
        }
        if (mainView != null) {
            int mainLeft = mainTargetLeft(opened);
            mainView.layout(mainLeft, top, mainLeft + mainView.getMeasuredWidth(), top + mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (secondaryView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (secondaryView == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Capture is refused only when there is no secondary view. Nothing here matches the
            // library's setLockDrag, so a row cannot be locked against swiping.
            return child == mainView && secondaryView != null;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int closedLeft = getPaddingLeft();
            int openLeft = mainTargetLeft(true);
            return Math.max(Math.min(closedLeft, openLeft), Math.min(Math.max(closedLeft, openLeft), left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return secondaryView != null ? secondaryView.getMeasuredWidth() : 0;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int closedLeft = getPaddingLeft();
            int openLeft = mainTargetLeft(true);
            int dragged = Math.abs(releasedChild.getLeft() - closedLeft);
            int range = Math.abs(openLeft - closedLeft);
            boolean towardsOpen = dragEdge == DRAG_EDGE_RIGHT ? xvel < 0 : xvel > 0;
            boolean open;
            if (Math.abs(xvel) > dragHelper.getMinVelocity()) {
                open = towardsOpen;
            } else {
                open = dragged > range / 2;
            }
            boolean changed = opened != open;
            opened = open;
            dragHelper.settleCapturedViewAt(open ? openLeft : closedLeft, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            if (changed) {
                notifyState();
            }
        }
    }
}
