/*
 * Styles the home-screen header from a ThemeEntity: a stored background image or a colour
 * gradient, the portfolio logo, and the building logo drawn as an image or as text, plus fixed
 * white and black colours. Each method branches on nullable flags and on whether URLs or text are
 * present. Image loads finish later in callbacks that write straight into the passed view.
 * setLogoDrawable and getLogoBitmap make the same three-way logo choice, one into an ImageView and
 * one into a callback bitmap; the draw helpers resize the Space and return the text-format flag
 * that setLogoDrawable hands to CollapsingImageBehavior.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.tint
import com.brilatix.views.TextDrawable

class ThemeProviderFirst(
    private val context: Context,
    private val themeEntity: ThemeEntity
) : ThemeProvider(context, themeEntity) {

    override fun setHeaderBackground(view: ImageView) {
        // The flag is a nullable Boolean, so null is handled like false and takes the
        // gradient-first branch.
        if (themeEntity.displayBuildingImage == true) {
            // apply returns the bitmap itself, so the elvis fallback runs only when no stored
            // bitmap exists; then the gradient is used if gradient1 is non-blank, otherwise the
            // view is left as it was.
            context.getBitmapFromInternalStorage("default_app_background.png")?.apply { view.setImageBitmap(this) }
                ?: if (!themeEntity.gradient1.isNullOrBlank()) view.setImageDrawable(getGradientDrawable()) else null
        } else {
            // When the building image is not wanted, the order flips: the gradient wins and the
            // stored bitmap is only the fallback.
            if (!themeEntity.gradient1.isNullOrBlank()) {
                view.setImageDrawable(getGradientDrawable())
            } else {
                context.getBitmapFromInternalStorage("default_app_background.png")
                    ?.apply { view.setImageBitmap(this) }
            }
        }
    }

    override fun setPortfolioLogoDrawable(view: ImageView) {
        if (themeEntity.displayPortfolioLogo == true) {
            if (!themeEntity.portfolioLogoUrl.isNullOrEmpty()) {
                // The raw logo path is formatted into the default_image_url_builder template
                // before loading, and nothing happens when the flag is not true or the path is
                // empty.
                val portfolioLogoUrl = context.resources.getString(R.string.default_image_url_builder, themeEntity.portfolioLogoUrl)
                view.loadImageAsBitmap(portfolioLogoUrl,
                    R.drawable.loading_image_progress_medium,
                    onImageReady = { resource ->
                        val originalWidth = resource.width
                        val originalHeight = resource.height
                        val width = (Resources.getSystem().displayMetrics.widthPixels / WIDTH_DIVIDER).toInt()
                        val height = width * originalHeight / originalWidth
                        (view.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                            // Pushes the logo below the status bar so it is not drawn under it.
                            topMargin = context.getStatusBarHeight()
                            view.layoutParams = this
                        }
                        view.setImageBitmap(Bitmap.createScaledBitmap(resource, width, height, true))
                        view.setColorFilter(
                            ContextCompat.getColor(context, R.color.white)
                        )
                    }, onImageFailed = { view.setImageBitmap(null) }
                )
            }
        }
    }

    override fun setLogoDrawable(view: ImageView, viewSpace: Space, placeholder: Bitmap?) {
        val iconColor = ContextCompat.getColor(context, R.color.white)
        // The behaviour may be absent (null), but a behaviour of another type makes this cast
        // throw.
        val collapseImageBehavior = (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as CollapsingImageBehavior?
        val spaceLayoutParams = viewSpace.layoutParams as RelativeLayout.LayoutParams
        // Starts from the behaviour's current flag, so the else branch below re-applies the
        // existing format unchanged.
        var textFormat: Boolean? = collapseImageBehavior?.textFormat
        when {
            // The image is chosen only when the flag is exactly true; a null flag matches none of
            // the three cases and clears the logo.
            themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty() -> {
                textFormat = drawImageAsLogo(view, spaceLayoutParams, viewSpace, placeholder)
            }
            // headerTitle is preferred over name; name is used only when headerTitle is null or
            // empty.
            themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty() -> {
                textFormat = drawTextAsLogo(themeEntity.headerTitle, view, spaceLayoutParams, viewSpace, iconColor)

            }
            themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty() -> {
                textFormat = drawTextAsLogo(themeEntity.name, view, spaceLayoutParams, viewSpace, iconColor)
            }
            else -> {
                view.setImageDrawable(null)
            }
        }
        // Push the chosen logo format to the collapsing behaviour on every layout pass
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            textFormat?.let { value ->
                collapseImageBehavior?.let {
                    // textFormat is a captured var, so the listener applies whatever value the
                    // when block left.
                    collapseImageBehavior.textFormat = value
                }
            }
        }
    }

    /**
     * Applies the same three-way choice as setLogoDrawable but hands a white-tinted Bitmap to
     * action: synchronously for the text branches, later from the loader for the image, and null
     * on load failure or when nothing applies.
     */
    override fun getLogoBitmap(action: (Bitmap?) -> Unit) {
        val iconColor = ContextCompat.getColor(context, R.color.white)
        when {
            themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty() -> {
                val buildingLogoUrl = context.resources.getString(R.string.default_image_url_builder, themeEntity.buildingLogoUrl)
                context.loadImageAsBitmap(buildingLogoUrl,
                    { it },
                    { bitmap -> action(bitmap.tint(iconColor)) },
                    { action(null) })
            }
            themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty() -> {
                val textDrawable = TextDrawable(context, themeEntity.headerTitle)
                action(textDrawable.toBitmap().tint(iconColor))
            }
            themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty() -> {
                val textDrawable = TextDrawable(context, themeEntity.name)
                action(textDrawable.toBitmap().tint(iconColor))
            }
            else -> {
                action(null)
            }
        }
    }


    override fun getUtilityBackgroundDrawable(): Drawable {
        // Two identical white stops give a solid fill, so the drawable is a plain white rounded
        // rectangle.
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.white))
        )
        gradientDrawable.cornerRadius = context.resources.getDimension(R.dimen.module_radius_v1)
        return gradientDrawable
    }

    override fun getUtilityIconColor(): Int =
        ContextCompat.getColor(context, R.color.black)

    private fun getGradientDrawable(): GradientDrawable {
        val drawable: GradientDrawable = when {
            // Both colours empty gives flat white; only gradient2 empty gives flat gradient1, e.g.
            // "#FF0000" fills both stops red; otherwise gradient1 fades into gradient2 left to
            // right.
            themeEntity.gradient1.isNullOrEmpty() && themeEntity.gradient2.isNullOrEmpty() -> {
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.WHITE, Color.WHITE))
            }
            themeEntity.gradient2.isNullOrEmpty() -> {
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(themeEntity.gradient1), Color.parseColor(themeEntity.gradient1)))
            }
            else -> {
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(themeEntity.gradient1), Color.parseColor(themeEntity.gradient2)))
            }
        }
        // No rounding, unlike the utility background, which uses module_radius_v1.
        drawable.cornerRadius = 0f
        return drawable
    }

    /**
     * Returns the same white-then-black pair as getCollapsedColorsForLogo.
     */
    override fun getCollapsedColorsForIcons(): Pair<Int, Int> =
        Pair(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.black))

    override fun getCollapsedColorsForLogo(): Pair<Int, Int> =
        Pair(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.black))

    /**
     * Sizes the Space to the building-logo width, starts the logo load and returns false, the
     * non-text value for the behaviour's textFormat.
     */
    private fun drawImageAsLogo(view: ImageView,
                                spaceLayoutParams: RelativeLayout.LayoutParams,
                                viewSpace: Space,
                                placeholder: Bitmap?): Boolean {
        spaceLayoutParams.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_logo_width)
        with(viewSpace) {
            layoutParams = spaceLayoutParams
            invalidate()
            requestLayout()
        }
        // A caller-supplied placeholder bitmap is shown while loading; without one the transparent
        // progress drawable is used. Both paths set the bitmap on success and clear it on failure.
        placeholder?.also {
            val buildingLogoUrl = context.resources.getString(R.string.default_image_url_builder, themeEntity.buildingLogoUrl)
            view.loadImageAsBitmap(buildingLogoUrl, placeholder,
                { bitmap -> view.setImageBitmap(bitmap) }, { view.setImageBitmap(null) })
        } ?: kotlin.run {
            val buildingLogoUrl = context.resources.getString(R.string.default_image_url_builder, themeEntity.buildingLogoUrl)
            view.loadImageAsBitmap(buildingLogoUrl, R.drawable.loading_image_transparent_progress_medium,
                { bitmap -> view.setImageBitmap(bitmap) }, { view.setImageBitmap(null) })
        }
        return false
    }

    /**
     * Sizes the Space to the text width, draws the text immediately through TextDrawable tinted
     * with iconColor, and returns true, the text-format value.
     */
    private fun drawTextAsLogo(textToDraw: String,
                               view: ImageView,
                               spaceLayoutParams: RelativeLayout.LayoutParams,
                               viewSpace: Space,
                               iconColor: Int): Boolean {
        spaceLayoutParams.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_text_width)
        with(viewSpace) {
            layoutParams = spaceLayoutParams
            invalidate()
            requestLayout()
        }
        view.setImageDrawable(TextDrawable(context, textToDraw))
        view.setColorFilter(iconColor)
        return true
    }

    /**
     * This theme always asks for the toolbar to be changed.
     */
    override fun isNeedChangeToolbar(): Boolean = true

    companion object {
        /**
         * Screen width is divided by this to get the portfolio logo width in pixels.
         */
        const val WIDTH_DIVIDER = 4.2
    }
}
