/*
 * A text view that drops both its own padding and the font padding, then shifts its drawing upward
 * by half the gap between a measured single-line height and the text size.
 */
package com.brilatix.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.brilatix.R

class NoPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setPadding(0, 0, 0, 0)
        includeFontPadding = false
    }

    override fun onDraw(canvas: Canvas?) {
        // Translating before super.onDraw moves all of the drawn text together.
        canvas?.translate(0f, getAdditionalPadding())

        super.onDraw(canvas)
    }

    /**
     * Measures an unattached TextView with the same pixel size and line count, then returns minus
     * half of (height − textSize). For example, height 60 and size 48 give −6, moving the text up
     * 6 px. A gap of zero or less gives 0.
     */
    private fun getAdditionalPadding() : Float {
        val textSize = textSize
        val textViewForMeasure = TextView(context)
        textViewForMeasure.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textViewForMeasure.setLines(
            resources.getInteger(R.integer.single_line))
        textViewForMeasure.measure(0, 0)
        val left = textViewForMeasure.measuredHeight - textSize
        return if (left > 0) (-(left / 2)).toFloat() else 0f
    }
}
