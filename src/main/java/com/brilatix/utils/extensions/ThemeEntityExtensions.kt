/*
 * Loads a theme's header background and building logo as bitmaps, one after the other, then hands
 * both to presenterMethod. loadThemeImagesForSplash passes the background, or null, on to
 * loadBuildingLogo, which calls presenterMethod with that background and the logo, either possibly
 * null.
 */
package com.brilatix.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import com.brilatix.R
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.entities.theme.ThemeEntity

fun ThemeEntity?.loadThemeImagesForSplash(context: Context, presenterMethod: (Bitmap?, Bitmap?) -> Unit) {
    // If the theme or its header URL is null, the elvis branch reports no images and the logo is
    // not loaded.
    this?.homeHeaderImageUrl?.runNotEmpty { url ->
        val imageUrl = context.resources.getString(R.string.default_image_url_builder, url)
        // Both result callbacks continue to the logo step, so a failed background does not block
        // the logo.
        context.loadImageAsBitmap(
            imageUrl,
            { },
            { resource ->
                loadBuildingLogo(
                    context = context,
                    backgroundBitmap = resource,
                    presenterMethod = presenterMethod
                )
            },
            {
                loadBuildingLogo(
                    context = context,
                    backgroundBitmap = null,
                    presenterMethod = presenterMethod
                )
            }
        )
    } ?: presenterMethod(null, null)
}

fun ThemeEntity?.loadBuildingLogo(context: Context, backgroundBitmap: Bitmap?, presenterMethod: (Bitmap?, Bitmap?) -> Unit) {
    // If the theme or logo URL is null, the background still goes out with a null logo.
    this?.buildingLogoUrl?.runNotEmpty { url ->
        val imageUrl = context.resources.getString(R.string.default_image_url_builder, url)
        context.loadImageAsBitmap(
            imageUrl,
            { },
            { resource -> presenterMethod(backgroundBitmap, resource) },
            { presenterMethod(backgroundBitmap, null) }
        )
    } ?: presenterMethod(backgroundBitmap, null)
}
