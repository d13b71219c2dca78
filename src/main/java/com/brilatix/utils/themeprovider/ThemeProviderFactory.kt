/*
 * Picks one concrete theme when constructed, based on the entity's template name, and forwards
 * every abstract method to it, so callers hold a single ThemeProvider whatever the template. The
 * choice is fixed for the object's lifetime. The inherited rounded-drawable helper is not
 * forwarded and runs on this object's own context.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.Space
import com.brilatix.entities.theme.ThemeEntity

class ThemeProviderFactory(
    private val context: Context,
    themeEntity: ThemeEntity
) : ThemeProvider(context, themeEntity) {

    /**
     * The match is on exact strings: "Theme_1", "Theme_2" and "Theme_3" map to the first, second
     * and third providers. Any other name, including a different case, throws
     * IllegalArgumentException, so construction fails.
     */
    private val implementation: ThemeProvider = when (themeEntity.templateName) {
        "Theme_1" -> ThemeProviderFirst(context, themeEntity)
        "Theme_2" -> ThemeProviderSecond(context, themeEntity)
        "Theme_3" -> ThemeProviderThird(context, themeEntity)
        else -> throw IllegalArgumentException("Unsupportable template name")
    }

    override fun setHeaderBackground(view: ImageView) = implementation.setHeaderBackground(view)

    override fun setPortfolioLogoDrawable(view: ImageView) = implementation.setPortfolioLogoDrawable(view)

    /**
     * The null default for placeholder comes from the base declaration, and the caller's value is
     * passed through unchanged.
     */
    override fun setLogoDrawable(view: ImageView, viewSpace: Space, placeholder: Bitmap?) = implementation.setLogoDrawable(view, viewSpace, placeholder)

    override fun getLogoBitmap(action: (Bitmap?) -> Unit) = implementation.getLogoBitmap(action)

    override fun getUtilityBackgroundDrawable(): Drawable = implementation.getUtilityBackgroundDrawable()

    override fun getUtilityIconColor(): Int = implementation.getUtilityIconColor()

    override fun getCollapsedColorsForIcons(): Pair<Int, Int> = implementation.getCollapsedColorsForIcons()

    override fun getCollapsedColorsForLogo(): Pair<Int?, Int?> = implementation.getCollapsedColorsForLogo()

    override fun isNeedChangeToolbar(): Boolean = implementation.isNeedChangeToolbar()
}
