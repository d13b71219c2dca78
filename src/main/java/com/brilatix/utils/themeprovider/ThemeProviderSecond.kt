/*
 * Themes the home header in a light style: a white header background, black icons, and a logo that
 * is either a downloaded building image or text drawn with TextDrawable. setLogoDrawable and
 * getLogoBitmap make the same three-way choice. They use the image when displayLogoForTitle is
 * true and a building logo URL exists. When the flag is false they use headerTitle, or else name.
 * setLogoDrawable also resizes a Space beside the logo and, after layout, stores a text-format
 * flag on the CollapsingImageBehavior. Utility backgrounds are built from a left-to-right gradient
 * made from the theme's two color strings.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.tint
import com.brilatix.views.TextDrawable

class ThemeProviderSecond(private val context: Context, private val themeEntity: ThemeEntity): ThemeProvider(context, themeEntity) {

    override fun setHeaderBackground(view: ImageView) {
        view.setImageDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.white)))
    }

    override fun setPortfolioLogoDrawable(view: ImageView) {
        // When the flag is null or false, or the URL is null or empty, nothing is loaded and the
        // view keeps whatever it already shows.
        if (themeEntity.displayPortfolioLogo == true && !themeEntity.portfolioLogoUrl.isNullOrEmpty()) {
            view.loadImageAsBitmap(context.resources.getString(R.string.default_image_url_builder, themeEntity.portfolioLogoUrl),
                R.drawable.loading_image_progress_medium, { result ->
                    val originalWidth = result.width
                    val originalHeight = result.height
                    // On a 1080-pixel-wide screen, 1080 / 4.2 ≈ 257.14, which toInt truncates to a
                    // width of 257 pixels.
                    val newWidth = (Resources.getSystem().displayMetrics.widthPixels/PORTFOLIO_LOGO_PERCENT).toInt()
                    // Integer math keeps the aspect ratio: a 400x200 bitmap scaled to width 257
                    // gets a height of (200*257)/400 = 128.
                    val newHeight = (originalHeight*newWidth) / originalWidth

                    (view.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                        // Places the logo below the status bar. The cast needs the view's layout
                        // params to be CollapsingToolbarLayout params.
                        this.topMargin = context.getStatusBarHeight()
                        view.layoutParams = this
                    }
                    view.setImageBitmap(Bitmap.createScaledBitmap(result, newWidth, newHeight, true))
                }, {
                    // If the download fails, the image is cleared instead of keeping the loading
                    // drawable.
                    view.setImageBitmap(null)
                })
        }
    }

    override fun setLogoDrawable(view: ImageView, viewSpace: Space, placeholder: Bitmap?) {
        val iconColor = ContextCompat.getColor(context, R.color.black)
        // When the view has no CollapsingImageBehavior, behavior is null and no format flag is
        // ever stored.
        val behavior = (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as CollapsingImageBehavior?
        val spaceLayoutParams = viewSpace.layoutParams as RelativeLayout.LayoutParams
        // Starts from the behavior's current value, so in the else branch the listener writes back
        // the value it already has.
        var isNeedChangeTextFormat: Boolean? = behavior?.textFormat
        val displayLogo = themeEntity.displayLogoForTitle
        val buildingLogoUrl = themeEntity.buildingLogoUrl
        val headerTitle = themeEntity.headerTitle
        val name = themeEntity.name

        // Branch order matters. A true flag with an empty URL falls through to else, because the
        // text branches need the flag to be false. A null flag also reaches else.
        when {
            displayLogo == true && !buildingLogoUrl.isNullOrEmpty() -> {
                isNeedChangeTextFormat = drawImageAsLogo(view, spaceLayoutParams, viewSpace, placeholder)
            }
            displayLogo == false && !headerTitle.isNullOrEmpty() -> {
                isNeedChangeTextFormat = drawTextAsLogo(headerTitle, view, spaceLayoutParams, viewSpace, iconColor)
            }
            displayLogo == false && !name.isNullOrEmpty() -> {
                isNeedChangeTextFormat = drawTextAsLogo(name, view, spaceLayoutParams, viewSpace, iconColor)
            }
            else -> {
                view.setImageDrawable(null)
            }
        }
        // The flag is applied on each layout change of the view rather than right away, so the
        // behavior sees it after the new logo has been measured.
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            isNeedChangeTextFormat?.let {
                behavior?.textFormat = it
            }
        }
    }

    /**
     * Uses the same selection as setLogoDrawable but hands a bitmap tinted black to action. This
     * happens after the download for the image case, straight away for text, and with null when
     * nothing applies.
     */
    override fun getLogoBitmap(action: (bitmap: Bitmap?) -> Unit) {
        val iconColor = ContextCompat.getColor(context, R.color.black)
        val displayLogo = themeEntity.displayLogoForTitle
        when {
            displayLogo == true && !themeEntity.buildingLogoUrl.isNullOrEmpty() -> {
                context.loadImageAsBitmap(context.resources.getString(R.string.default_image_url_builder, themeEntity.buildingLogoUrl),
                    {}, {
                        action(it.tint(iconColor))
                    }, {
                        action(null)
                    })
            }
            displayLogo == false && !themeEntity.headerTitle.isNullOrEmpty() -> {
                action(TextDrawable(context, themeEntity.headerTitle).toBitmap().tint(iconColor))
            }
            displayLogo == false && !themeEntity.name.isNullOrEmpty() -> {
                action(TextDrawable(context, themeEntity.name).toBitmap().tint(iconColor))
            }
            else -> {
                action(null)
            }
        }
    }

    /**
     * Reuses the theme gradient but replaces its zero corner radius with the module radius.
     */
    override fun getUtilityBackgroundDrawable(): Drawable {
        return getGradientDrawable().apply {
            this.cornerRadius = context.resources.getDimension(R.dimen.module_radius_v1)
        }
    }

    override fun getUtilityIconColor(): Int {
        // A null iconColor falls back to black. A non-null string goes through Color.parseColor,
        // which throws IllegalArgumentException for text it cannot parse.
        return themeEntity.iconColor?.let {
            Color.parseColor(it)
        } ?: Color.BLACK
    }

    /**
     * This theme never asks for the toolbar to be changed.
     */
    override fun isNeedChangeToolbar() = false

    private fun getGradientDrawable(): GradientDrawable {
        return when {
            // Both stops empty gives plain white. Only gradient2 empty repeats gradient1 for both
            // stops, giving a solid color. Only gradient1 empty likewise repeats gradient2 for
            // both stops.
            themeEntity.gradient1.isNullOrEmpty() && themeEntity.gradient2.isNullOrEmpty() -> {
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(Color.WHITE, Color.WHITE)
                )
            }
            themeEntity.gradient2.isNullOrEmpty() -> {
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(themeEntity.gradient1),
                        Color.parseColor(themeEntity.gradient1)
                    )
                )
            }
            else -> {
                // This branch is reached only when gradient2 is non-empty, so the fallback for an
                // empty gradient1 always has a color to parse.
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(themeEntity.gradient1?.takeIf { it.isNotEmpty() } ?: themeEntity.gradient2),
                        Color.parseColor(themeEntity.gradient2)
                    )
                )
            }
        }.apply {
            // Square corners by default; callers such as getUtilityBackgroundDrawable set their
            // own radius afterwards.
            this.cornerRadius = 0F
        }
    }

    /**
     * Both icon colors in the collapsed state are black.
     */
    override fun getCollapsedColorsForIcons(): Pair<Int, Int> {
        return Pair(
            ContextCompat.getColor(context, R.color.black),
            ContextCompat.getColor(context,R.color.black)
        )
    }

    override fun getCollapsedColorsForLogo(): Pair<Int?, Int?> {
        return Pair(null, null)
    }

    /**
     * Widens the spacer to the building-logo width, then loads the building logo. The caller's
     * placeholder bitmap is shown while loading if one is given, otherwise the transparent
     * progress drawable. Returns false, which setLogoDrawable later stores as the behavior's
     * text-format flag.
     */
    private fun drawImageAsLogo(view: ImageView, spaceLayoutParams: RelativeLayout.LayoutParams, viewSpace: Space, placeholder: Bitmap?): Boolean {
        spaceLayoutParams.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_logo_width)
        viewSpace.layoutParams = spaceLayoutParams
        // Setting layoutParams alone does not redraw at once. invalidate and requestLayout make
        // the new width take effect.
        viewSpace.invalidate()
        viewSpace.requestLayout()

        placeholder?.let {
            view.loadImageAsBitmap(context.resources.getString(R.string.default_image_url_builder, themeEntity.buildingLogoUrl),
                it, { bitmap ->
                    view.setImageBitmap(bitmap)
                }, {
                    view.setImageBitmap(null)
                })
        } ?: view.loadImageAsBitmap(context.resources.getString(R.string.default_image_url_builder, themeEntity.buildingLogoUrl),
            R.drawable.loading_image_transparent_progress_medium, { bitmap ->
                view.setImageBitmap(bitmap)
            }, {
                view.setImageBitmap(null)
            })
        return false
    }

    /**
     * Same spacer resize, using the text width, then draws the string with TextDrawable. The color
     * filter tints it with iconColor, and true tells the behavior to use its text format.
     */
    private fun drawTextAsLogo(textToDraw: String, view: ImageView, spaceLayoutParams: RelativeLayout.LayoutParams, viewSpace: Space, iconColor: Int): Boolean {
        spaceLayoutParams.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_text_width)
        viewSpace.layoutParams = spaceLayoutParams
        viewSpace.invalidate()
        viewSpace.requestLayout()
        view.setImageDrawable(TextDrawable(context, textToDraw))
        view.setColorFilter(iconColor)
        return true
    }

    companion object {
        // Screen width is divided by this to get the portfolio logo width
        private const val PORTFOLIO_LOGO_PERCENT = 4.2
    }
}
