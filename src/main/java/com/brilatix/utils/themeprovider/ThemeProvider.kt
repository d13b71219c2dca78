/*
 * Declares what a theme implementation must do: fill header and logo image views, pass a logo
 * bitmap to a callback, and supply the utility drawable, colors and a toolbar flag. One concrete
 * helper, shared by every subclass, builds a rounded utility drawable from the held context.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.Space
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.entities.theme.ThemeEntity

abstract class ThemeProvider(
    private val context: Context,
    themeEntity: ThemeEntity
) {

    abstract fun setHeaderBackground(view: ImageView)
    abstract fun setPortfolioLogoDrawable(view: ImageView)
    abstract fun setLogoDrawable(view: ImageView, viewSpace: Space, placeholder: Bitmap? = null)
    /**
     * The bitmap goes to the callback instead of being returned, so an implementation may call it
     * later, and it may pass null.
     */
    abstract fun getLogoBitmap(action: (bitmap: Bitmap?) -> Unit)
    abstract fun getUtilityBackgroundDrawable(): Drawable
    abstract fun getUtilityIconColor(): Int
    abstract fun getCollapsedColorsForIcons(): Pair<Int, Int>
    /**
     * Unlike the icon pair, either color here may be null.
     */
    abstract fun getCollapsedColorsForLogo(): Pair<Int?, Int?>
    abstract fun isNeedChangeToolbar(): Boolean

    fun getUtilityBackgroundDrawableGecina(): Drawable {
        //START CLIENT SPECIFIC LOGIC
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(context, R.color.gecina_navy_background),
                ContextCompat.getColor(context, R.color.gecina_navy_background),
            ))
        // getDimension gives the radius already converted to pixels for the current display.
        drawable.cornerRadius = context.resources.getDimension(R.dimen.module_radius_v1)
        //END CLIENT SPECIFIC LOGIC
        return drawable
    }
}
