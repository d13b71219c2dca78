/*
 * Draws a single icon glyph from an icon font as text. The companion's getDrawable turns an icon
 * name into a string resource id whose text is the glyph, and picks a font asset from the name's
 * prefix. The constructor then sets colour, size, typeface and text. Each of these setters, except
 * the colour setter, re-measures the glyph into a StaticLayout, and the layout's size becomes the
 * intrinsic width and height. draw moves the canvas to the bounds' top-left corner and paints the
 * layout. A ColorStateList sets the paint colour whenever the drawable's state changes.
 */
package com.brilatix.core.ui.fontsawesome

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import com.brilatix.core.R
import com.brilatix.core.utils.extensions.getFont

import kotlin.jvm.JvmStatic
import kotlin.math.ceil

import timber.log.Timber

/**
 * The iconRes string supplies the glyph text, and color is wrapped in a single-state
 * ColorStateList.
 */
@Suppress("TooManyFunctions")
class FontsAwesomeDrawable(
    context: Context,
    iconRes: Int,
    font: Typeface,
    color: Int
) : Drawable() {
    /**
     * Gives the paint colour for each drawable state; while it is null, state changes leave the
     * paint colour as it is.
     */
    private var textColors: ColorStateList? = null
    private var textPath: Path? = null

    /**
     * The layout used to position text inside the drawable.
     */
    private var textLayout: StaticLayout? = null

    /**
     * Cached bounds of the measured text, replaced by the drawable bounds when they change.
     */
    private val textBounds = Rect()

    // Layout properties that should not be changed.
    private val textAlignment = Layout.Alignment.ALIGN_NORMAL

    /**
     * Never null, because setText stores "" in place of null.
     */
    private var text: CharSequence = ""

    private val resources = context.resources

    /**
     * Default paint for initialization and text measurement.
     */
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        // Uses the screen density so that the text metrics match the display.
        density = context.resources.displayMetrics.density
        isDither = true
    }

    /**
     * Each setter except setTextColor calls measureContent, so the layout may be rebuilt up to
     * three times. Only the last build, made by setText with the final size and typeface, measures
     * the real glyph. The size comes from the text_size_16 dimension in pixels, so the icon's
     * intrinsic size follows that dimension.
     */
    init {
        setTextColor(ColorStateList.valueOf(color))
        setRawTextSize(resources.getDimensionPixelSize(R.dimen.text_size_16).toFloat())
        setIconTypeface(font)
        setText(context.getString(iconRes))
    }

    private fun setText(text: CharSequence?) {
        this.text = text ?: ""
        measureContent()
    }

    private fun setRawTextSize(textSize: Float) {
        // Skips re-measuring when the size is unchanged; the same guard applies to the typeface in
        // setTypeface.
        if (textSize != textPaint.textSize) {
            textPaint.textSize = textSize
            measureContent()
        }
    }

    private fun setTypeface(typeface: Typeface?) {
        if (textPaint.typeface != typeface) {
            textPaint.typeface = typeface
            measureContent()
        }
    }

    private fun setIconTypeface(typeface: Typeface) {
        // Clears synthetic bold and skew so that the glyph is drawn exactly as the font defines
        // it.
        textPaint.isFakeBoldText = false
        textPaint.textSkewX = 0F

        setTypeface(typeface)
    }

    private fun setTextColor(textColor: ColorStateList?) {
        textColors = textColor
        updateTextColors(state)
    }

    /**
     * Measures the text content. This resets state that's used later in measurement and drawing.
     */
    private fun measureContent() {
        val textPath = textPath
        if (textPath != null) {
            textLayout = null
            textBounds.setEmpty()
        } else {
            // The width is the text's single-line width rounded up, so the glyph fits on one line;
            // for example, a desired width of 23.4 px gives 24.
            val maxTextWidth = ceil(Layout.getDesiredWidth(text, textPaint)).toInt()
            val textLayout = StaticLayout(
                text, textPaint, maxTextWidth, textAlignment, 1.0f, 0.0f, false
            )

            // Cache the text width and height.
            textBounds.set(
                0, 0, textLayout.width,
                textLayout.height
            )

            this.textLayout = textLayout
        }

        // Asks the drawable's callback to redraw so that the new measurement is shown.
        invalidateSelf()
    }

    private fun updateTextColors(stateSet: IntArray): Boolean {
        // Returns true only when textColors exists and its colour for this state differs from the
        // paint colour. In that case the paint is updated and Drawable redraws; otherwise nothing
        // changes and false is returned.
        val textInvalidated = textColors?.getColorForState(stateSet, -1)?.takeIf {
            textPaint.color != it
        }?.also {
            textPaint.color = it
        } != null

        return textInvalidated
    }

    override fun onBoundsChange(bounds: Rect) {
        // After bounds are set, the intrinsic size reports the bounds' size instead of the
        // measured glyph.
        textBounds.set(bounds)
    }

    override fun isStateful(): Boolean = textColors?.isStateful == true

    override fun onStateChange(state: IntArray): Boolean = updateTextColors(state)

    override fun getIntrinsicHeight(): Int = when {
        // Returns -1, the Drawable value for "no intrinsic size", when the bounds are empty, for
        // example when the text measures zero wide.
        textBounds.isEmpty -> -1
        else -> textBounds.bottom - textBounds.top
    }

    override fun getIntrinsicWidth(): Int = when {
        textBounds.isEmpty -> -1
        else -> textBounds.right - textBounds.left
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // Saving and restoring around the translate keeps the offset from leaking into other
        // drawing on the same canvas.
        val saveCount = canvas.save()

        // The layout draws at its own origin, so this translation places it at the bounds'
        // top-left corner with no scaling.
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())

        when (textPath) {
            null -> textLayout?.draw(canvas)
            else -> canvas.drawTextOnPath(text.toString(), textPath!!, 0F, 0F, textPaint)
        }

        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        if (textPaint.alpha != alpha) {
            textPaint.alpha = alpha
        }
    }

    override fun getOpacity(): Int = textPaint.alpha

    override fun setColorFilter(colorFilter: ColorFilter?) {
        if (textPaint.colorFilter !== colorFilter) {
            textPaint.colorFilter = colorFilter
        }
    }

    companion object {
        private const val STRING_RESOURCES_TYPE = "string"

        // mapping "fa-prefix" to format fab_*
        private const val BRAND_FONT_PREFIX = "fab_"
        private const val SOLID_FONT_PREFIX = "fas_"
        private const val REGULAR_FONT_PREFIX = "far_"
        private const val LIGHT_FONT_PREFIX = "fal_"
        private const val DUOTONE_FONT_PREFIX = "fad_"

        // names of font asset files.
        private const val FA_FONT_BRANDS = "fa-brands-400.ttf"
        private const val FA_FONT_SOLID = "fa-solid-900.ttf"
        private const val FA_FONT_REGULAR = "fa-regular-400.ttf"
        private const val FA_FONT_LIGHT = "fa-light-300.ttf"
        private const val FA_FONT_DUOTONE = "fa-duotone-900.ttf"

        /**
         * Normalizes [iconName], looks it up in the string resources and builds the drawable,
         * or returns null when the icon or its font can't be found.
         */
        @JvmStatic
        fun getDrawable(context: Context, iconName: String?, color: Int = Color.BLACK): Drawable? =
            iconName?.takeIf { it.isNotEmpty() }?.let {
                // For example, "fas fa-user" becomes "fas user" after replaceFirst, then
                // "fas_user". That name resolves to a string resource and the solid font. A null
                // or empty name returns null before any lookup.
                normalizeIconName(it)
            }?.let {
                val iconRes = getStringResourceForIcon(context, it)
                val font = getTypefaceForIcon(context, it)
                // A missing resource (id 0) or a null font makes the whole call return null
                // instead of a drawable.
                if (iconRes != 0 && font != null) {
                    FontsAwesomeDrawable(
                        context,
                        iconRes,
                        font,
                        color
                    )
                } else {
                    null
                }
            }

        /**
         * normalize icon name
         *
         * @param icon the icon name
         */
        private fun normalizeIconName(icon: String) =
            icon.replaceFirst(" fa-", " ").replace(" ", "_").replace("-", "_")

        /**
         * Get the string resource if icon name
         *
         * @param icon the icon name
         */
        @SuppressLint("AppBundleLocaleChanges")
        private fun getStringResourceForIcon(context: Context, icon: String): Int = try {
            val packageName = context.packageName

            // getIdentifier returns 0 when nothing matches, and getDrawable treats 0 as "not
            // found".
            context.resources.getIdentifier(icon, STRING_RESOURCES_TYPE, packageName)
        } catch (e: Throwable) {
            Timber.e(e)
            // Any exception is logged and mapped to 0, the same result as a missing resource.
            0
        }

        /**
         * Checked in this order; a name with none of these prefixes falls back to the regular
         * font.
         */
        private fun getTypefaceForIcon(context: Context, icon: String): Typeface? = when {
            icon.startsWith(SOLID_FONT_PREFIX) -> context.getFont(FA_FONT_SOLID)
            icon.startsWith(BRAND_FONT_PREFIX) -> context.getFont(FA_FONT_BRANDS)
            icon.startsWith(REGULAR_FONT_PREFIX) -> context.getFont(FA_FONT_REGULAR)
            icon.startsWith(LIGHT_FONT_PREFIX) -> context.getFont(FA_FONT_LIGHT)
            icon.startsWith(DUOTONE_FONT_PREFIX) -> context.getFont(FA_FONT_DUOTONE)
            else -> context.getFont(FA_FONT_REGULAR)
        }
    }
}
