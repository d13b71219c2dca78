// Stand-in for the WheelPicker view (com.aigestudio.wheelpicker), which this build does not get from
// a registry: a vertical wheel of text items with the selected one in the middle.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows visibleItemCount items of data (their toString) on a wheel; drag or fling to turn it. The
 * wheel always comes to rest on an item, which becomes the selected item and is reported to the
 * OnItemSelectedListener when it changed.
 */
public class WheelPicker extends View {

    /** Hears about the item the wheel came to rest on. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minimumFlingVelocity;
    private final int maximumFlingVelocity;
    private VelocityTracker velocityTracker;

    private List<?> data = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    private int visibleItemCount = 7;
    private int itemTextSize;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private int itemSpace;
    private int indicatorColor = Color.GRAY;
    private int indicatorSize;
    private boolean indicator = false;
    private boolean atmospheric = false;
    private boolean sameWidth = false;

    private int selectedItemPosition = 0;
    private float scrollY = 0f;
    private float lastTouchY;
    private boolean dragging = false;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        // attrs go only to View here; the library reads its own styled XML attributes (text size,
        // colours, visible item count and more) from them, but this stub ignores those, so such
        // settings take effect only through the setters.
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        itemTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        indicatorSize = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(itemTextSize);
    }

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        // A null list becomes an empty one here, unlike the library, which throws a
        // NullPointerException for null data.
        this.data = data != null ? data : new ArrayList<>();
        selectedItemPosition = clampPosition(selectedItemPosition);
        scroller.forceFinished(true);
        scrollY = selectedItemPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, true);
    }

    /** Turns the wheel to the item (clamped to the data); animated turns end with a report. */
    public void setSelectedItemPosition(int position, boolean animated) {
        int target = clampPosition(position);
        scroller.forceFinished(true);
        if (animated && data.size() > 0) {
            int from = Math.round(scrollY);
            scroller.startScroll(0, from, 0, Math.round(target * itemHeight()) - from);
            postInvalidateOnAnimation();
        } else {
            selectedItemPosition = target;
            scrollY = target * itemHeight();
            invalidate();
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    /** An even count is raised by one so that one item sits in the middle. */
    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public int getItemTextSize() {
        return itemTextSize;
    }

    public void setItemTextSize(int size) {
        itemTextSize = size;
        textPaint.setTextSize(size);
        scrollY = selectedItemPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public int getItemTextColor() {
        return itemTextColor;
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public int getSelectedItemTextColor() {
        return selectedItemTextColor;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public int getItemSpace() {
        return itemSpace;
    }

    public void setItemSpace(int space) {
        itemSpace = space;
        scrollY = selectedItemPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    /** Draws lines above and below the middle item. */
    public void setIndicator(boolean hasIndicator) {
        indicator = hasIndicator;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    /** Items fade out towards the top and bottom. */
    public void setAtmospheric(boolean hasAtmospheric) {
        atmospheric = hasAtmospheric;
        invalidate();
    }

    /** All items are as wide as the first one; otherwise the widest one sets the width. */
    public void setSameWidth(boolean hasSameWidth) {
        sameWidth = hasSameWidth;
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return (metrics.descent - metrics.ascent) + itemSpace;
    }

    private int clampPosition(int position) {
        if (data.isEmpty()) {
            return 0;
        }
        return Math.max(0, Math.min(data.size() - 1, position));
    }

    private String textAt(int position) {
        Object item = data.get(position);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0f;
        if (!data.isEmpty()) {
            if (sameWidth) {
                textWidth = textPaint.measureText(textAt(0));
            } else {
                for (int i = 0; i < data.size(); i++) {
                    textWidth = Math.max(textWidth, textPaint.measureText(textAt(i)));
                }
            }
        }
        int desiredWidth = (int) Math.ceil(textWidth) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) Math.ceil(itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2f;
        int middle = Math.round(scrollY / itemHeight);
        int half = visibleItemCount / 2 + 1;
        float maxDistance = half * itemHeight;

        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        for (int position = middle - half; position <= middle + half; position++) {
            if (position < 0 || position >= data.size()) {
                continue;
            }
            float y = centerY + position * itemHeight - scrollY;
            textPaint.setColor(position == middle ? selectedItemTextColor : itemTextColor);
            if (atmospheric) {
                float distance = Math.min(1f, Math.abs(y - centerY) / maxDistance);
                textPaint.setAlpha((int) (255 * (1f - distance * 0.8f)));
            }
            canvas.drawText(textAt(position), centerX, y + baselineOffset, textPaint);
        }
        canvas.restore();

        if (indicator) {
            indicatorPaint.setColor(indicatorColor);
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            canvas.drawRect(getPaddingLeft(), top - indicatorSize, getWidth() - getPaddingRight(), top, indicatorPaint);
            canvas.drawRect(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom + indicatorSize, indicatorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - lastTouchY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollY = clampScroll(scrollY - dy);
                    lastTouchY = event.getY();
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minimumFlingVelocity) {
                    scroller.fling(0, Math.round(scrollY), 0, Math.round(-velocity), 0, 0, 0, maxScroll());
                    postInvalidateOnAnimation();
                } else if (!dragging) {
                    // A tap above or below the middle turns the wheel to the tapped item.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int steps = Math.round((event.getY() - centerY) / itemHeight());
                    snapTo(Math.round(scrollY / itemHeight()) + steps);
                    performClick();
                } else {
                    snapTo(Math.round(scrollY / itemHeight()));
                }
                recycleTracker();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                snapTo(Math.round(scrollY / itemHeight()));
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = clampScroll(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    private void settle() {
        int position = clampPosition(Math.round(scrollY / itemHeight()));
        float target = position * itemHeight();
        if (Math.abs(target - scrollY) >= 1f) {
            snapTo(position);
            return;
        }
        scrollY = target;
        if (position != selectedItemPosition) {
            selectedItemPosition = position;
            if (onItemSelectedListener != null && !data.isEmpty()) {
                onItemSelectedListener.onItemSelected(this, data.get(position), position);
            }
        }
    }

    private void snapTo(int position) {
        int target = Math.round(clampPosition(position) * itemHeight());
        int from = Math.round(scrollY);
        scroller.forceFinished(true);
        if (target == from) {
            scrollY = target;
            settle();
            invalidate();
        } else {
            scroller.startScroll(0, from, 0, target - from);
            postInvalidateOnAnimation();
        }
    }

    private int maxScroll() {
        return Math.round(Math.max(0, data.size() - 1) * itemHeight());
    }

    private float clampScroll(float value) {
        return Math.max(0f, Math.min(maxScroll(), value));
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }
}
