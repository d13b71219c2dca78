/*
 * A Drawable that paints one fixed string centered in its bounds with an anti-aliased bold Roboto
 * paint. The paint is black at 22sp by default. The intrinsic size is measured once at
 * construction, and alpha and color filter changes go straight to the paint.
 */
package com.brilatix.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import com.brilatix.R

class TextDrawable(context: Context, private val mText: CharSequence) : Drawable() {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mIntrinsicWidth: Int
    private val mIntrinsicHeight: Int

    init {
        mPaint.color = DEFAULT_COLOR
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        // Converts 22sp to pixels with the display metrics, so the size follows the user's font
        // scale.
        mPaint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            DEFAULT_TEXT_SIZE.toFloat(),
            context.resources.displayMetrics
        )

        // Adding 0.5 before truncating rounds the width, so 37.6 px becomes 38.
        mIntrinsicWidth = (mPaint.measureText(mText, 0, mText.length) + 0.5).toInt()
        // getFontMetricsInt returns the font's recommended line spacing, which serves as the
        // height.
        mIntrinsicHeight = mPaint.getFontMetricsInt(null)
    }

    override fun draw(canvas: Canvas) {
        // x is the center because textAlign is CENTER. The baseline sits below the vertical center
        // by −(descent+ascent)/2: ascent −20 and descent 6 give +7, which centers the glyphs.
        canvas.drawText(
            mText.toString(),
            (bounds.width() / 2).toFloat(),
            (bounds.height() / 2).toFloat() - (mPaint.descent() + mPaint.ascent()) / 2,
            mPaint
        )
    }

    override fun getOpacity(): Int {
        return mPaint.alpha
    }

    override fun getIntrinsicWidth(): Int {
        return mIntrinsicWidth
    }

    override fun getIntrinsicHeight(): Int {
        return mIntrinsicHeight
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        mPaint.setColorFilter(colorFilter)
    }

    companion object {

        private const val DEFAULT_COLOR = Color.BLACK
        private const val DEFAULT_TEXT_SIZE = 22
    }
}
