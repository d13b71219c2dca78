/*
 * Builds a home-header theme from a ThemeEntity: a header picture that fades to white, a portfolio
 * logo scaled to the screen width, a title logo drawn from a remote image or from text, and a
 * left-to-right gradient for utility cards. One ordered choice on displayLogoForTitle is used
 * twice. That choice picks the building-logo URL first, then headerTitle, then name.
 * setLogoDrawable uses it to fill a view and resize its neighbouring Space. getLogoBitmap uses it
 * to hand a black-tinted bitmap to a callback. setLogoDrawable also records whether the collapsing
 * behaviour should treat the logo as text.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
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

/**
 * Keeps no mutable state of its own, so every result is derived from the context and themeEntity
 * on each call.
 */
class ThemeProviderThird(private val context: Context, private val themeEntity: ThemeEntity): ThemeProvider(context, themeEntity) {

    override fun setHeaderBackground(view: ImageView) {
        // When the stored file yields no bitmap, nothing is set and the view keeps its current
        // drawable.
        context.getBitmapFromInternalStorage("default_app_background.png")?.also { bitmap ->
            val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.TRANSPARENT, Color.WHITE)
            )
            gradientDrawable.setBounds(0, 0, bitmap.width, bitmap.height)

            // The gradient is the upper layer, so the picture shows fully at the top and turns
            // white toward the bottom.
            view.setImageDrawable(
                LayerDrawable(
                    arrayOf(bitmapDrawable, gradientDrawable)
                )
            )
        }
    }

    override fun setPortfolioLogoDrawable(view: ImageView) {
        // Only an explicit true shows the logo; a null flag counts as off, and in that case the
        // view is left untouched.
        if (themeEntity.displayPortfolioLogo == true && !themeEntity.portfolioLogoUrl.isNullOrEmpty()) {
            val imageUrl = context.resources.getString(R.string.default_image_url_builder, themeEntity.portfolioLogoUrl)
            // Width is a fixed share of the screen and height keeps the aspect ratio. For a 1080
            // px screen and a 400x200 bitmap, the width is 1080 / 4.2 = 257 and the height is 200
            // * 257 / 400 = 128.
            view.loadImageAsBitmap(
                imageUrl,
                R.drawable.loading_image_progress_medium,
                onImageReady = { bitmap ->
                    val portfolioLogoRealHeight: Int = bitmap.height
                    val portfolioLogoRealWidth: Int = bitmap.width
                    val portfolioLogoWidth: Int =
                        (Resources.getSystem().displayMetrics.widthPixels / 4.2).toInt()
                    val portfolioLogoHeight: Int =
                        portfolioLogoRealHeight * portfolioLogoWidth / portfolioLogoRealWidth
                    (view.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                        // The cast requires the view's parent to be a CollapsingToolbarLayout; the
                        // margin places the logo below the status bar.
                        topMargin = context.getStatusBarHeight()
                    }.also { params -> view.layoutParams = params }
                    view.setImageBitmap(
                        Bitmap.createScaledBitmap(
                            bitmap,
                            portfolioLogoWidth,
                            portfolioLogoHeight,
                            true
                        )
                    )
                },
                onImageFailed = { view.setImageBitmap(null) }
            )
        }
    }

    override fun setLogoDrawable(view: ImageView, viewSpace: Space, placeholder: Bitmap?) {
        val iconColor = ContextCompat.getColor(context, R.color.black)
        val collapsingImageBehaviour =
            (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as CollapsingImageBehavior?
        val layoutParams = viewSpace.layoutParams as RelativeLayout.LayoutParams

        // Starts from the behaviour's current textFormat, so the else branch leaves it as it was;
        // it stays null when the view has no such behaviour.
        var isNeedChangeTextFormat: Boolean? = collapsingImageBehaviour?.textFormat

        when {
            // Order matters: an image logo wins, headerTitle is used before name, and a null
            // displayLogoForTitle matches no branch, so the image is cleared.
            themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty() ->
                isNeedChangeTextFormat = drawImageAsLogo(view, layoutParams, viewSpace, placeholder)
            themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty() ->
                isNeedChangeTextFormat = drawTextAsLogo(
                    themeEntity.headerTitle, view, layoutParams, viewSpace, iconColor
                )
            themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty() ->
                isNeedChangeTextFormat = drawTextAsLogo(
                    themeEntity.name, view, layoutParams, viewSpace, iconColor
                )
            else -> view.setImageDrawable(null)
        }
        // The chosen flag reaches the behaviour only when the view next lays out, and again on
        // every later layout change; each call adds another listener.
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            isNeedChangeTextFormat?.also { collapsingImageBehaviour?.textFormat = it }
        }
    }

    /**
     * Makes the same choice as setLogoDrawable but returns a bitmap instead. Text and image
     * results are both tinted black, and the callback gets null when no branch has content.
     */
    override fun getLogoBitmap(action: ((Bitmap?) -> Unit)) {
        val iconColor = ContextCompat.getColor(context, R.color.black)
        when {
            themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty() -> context.loadImageAsBitmap(
                context.resources.getString(
                    R.string.default_image_url_builder,
                    themeEntity.buildingLogoUrl
                ),
                { },
                onImageReady = { bitmap -> action(bitmap.tint(iconColor)) },
                onImageFailed = { action(null) }
            )
            themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty() -> action(
                TextDrawable(
                    context,
                    themeEntity.headerTitle
                ).toBitmap().tint(iconColor)
            )
            themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty() -> action(
                TextDrawable(
                    context,
                    themeEntity.name
                ).toBitmap().tint(iconColor)
            )
            else -> action(null)
        }
    }

    /**
     * This radius replaces the zero radius that getGradientDrawable sets.
     */
    override fun getUtilityBackgroundDrawable(): Drawable {
        return getGradientDrawable().apply {
            cornerRadius = context.resources.getDimension(R.dimen.module_radius_v1)
        }
    }

    override fun getUtilityIconColor(): Int {
        // A missing iconColor falls back to black; a present string goes through Color.parseColor.
        return themeEntity.iconColor?.let { Color.parseColor(it) } ?: Color.BLACK
    }

    /**
     * With both colours empty, the result is plain white. With only gradient1 set, it is a solid
     * gradient1. With gradient1 empty and gradient2 "#FF0000", both ends use gradient2. With both
     * set, it runs from gradient1 on the left to gradient2 on the right.
     */
    private fun getGradientDrawable(): GradientDrawable =
        if (themeEntity.gradient1.isNullOrEmpty() && themeEntity.gradient2.isNullOrEmpty()) {
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.WHITE, Color.WHITE)
            ).apply {
                cornerRadius = 0.0f
            }
        } else {
            if (themeEntity.gradient2.isNullOrEmpty()) {
      GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(themeEntity.gradient1),
                        Color.parseColor(themeEntity.gradient1)
                    )
                )
            } else {
              GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(themeEntity.gradient1?.takeIf { it.isNotEmpty() } ?: themeEntity.gradient2),
                        Color.parseColor(themeEntity.gradient2)
                    )
                )
            }.apply {
                cornerRadius = 0.0f
            }
        }

    /**
     * In the collapsed state, both icon colours are the same black resource.
     */
    override fun getCollapsedColorsForIcons(): Pair<Int, Int> {
        return Pair(ContextCompat.getColor(context, R.color.black),
            ContextCompat.getColor(context, R.color.black))
    }

    /**
     * Returns no colours for the collapsed logo.
     */
    override fun getCollapsedColorsForLogo(): Pair<Int?, Int?> {
        return Pair(null, null)
    }

    /**
     * Returns false so the collapsing behaviour treats the logo as an image, not text.
     */
    private fun drawImageAsLogo(
        view: ImageView,
        spaceLayoutParams: RelativeLayout.LayoutParams,
        viewSpace: Space, placeholder: Bitmap?
    ): Boolean {
        // Sizes the Space to the image-logo width. The invalidate and requestLayout calls make the
        // new width get measured.
        spaceLayoutParams.width =
            context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_logo_width)
        viewSpace.layoutParams = spaceLayoutParams
        viewSpace.invalidate()
        viewSpace.requestLayout()

        // With no cached placeholder, a transparent progress drawable shows while loading;
        // otherwise the given bitmap is shown.
        if (placeholder == null) {
            view.loadImageAsBitmap(
                context.resources.getString(
                    R.string.default_image_url_builder,
                    themeEntity.buildingLogoUrl
                ),
                R.drawable.loading_image_transparent_progress_medium,
                onImageReady = { view.setImageBitmap(it) },
                onImageFailed = { view.setImageBitmap(null) }
            )
        } else {
            view.loadImageAsBitmap(
                context.resources.getString(
                    R.string.default_image_url_builder,
                    themeEntity.buildingLogoUrl
                ),
                placeholder,
                onImageReady = { view.setImageBitmap(it) },
                onImageFailed = { view.setImageBitmap(null) }
            )
        }
        return false
    }

    /**
     * Returns true so the collapsing behaviour treats the logo as text.
     */
    private fun drawTextAsLogo(
        textToDraw: String,
        view: ImageView,
        spaceLayoutParams: RelativeLayout.LayoutParams,
        viewSpace: Space, iconColor: Int
    ): Boolean {
        // Uses the text width instead of the image width, so the Space follows whichever logo kind
        // was drawn last.
        spaceLayoutParams.width =
            context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_text_width)
        viewSpace.layoutParams = spaceLayoutParams
        viewSpace.invalidate()
        viewSpace.requestLayout()
        view.setImageDrawable(TextDrawable(context, textToDraw))
        // The filter tints the text drawable with the black passed in by setLogoDrawable.
        view.setColorFilter(iconColor)
        return true
    }

    /**
     * This theme always asks for the toolbar to be changed.
     */
    override fun isNeedChangeToolbar(): Boolean = true 
}
