package com.brilatix.mobileaccess.utils.extentions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Returns [GradientDrawable] based on the provided parameters
 * @param radiusRes corner's radius dimension resource
 * @param color background color
 */
fun Context.getCornerDrawable(radiusRes: Int, color: Int): GradientDrawable {
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // getDimension converts the resource to pixels for the current display density.
        val dimension = resources.getDimension(radiusRes)
        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. Equal values give uniform rounding.
        cornerRadii = floatArrayOf(dimension, dimension, dimension, dimension, dimension, dimension, dimension, dimension)
        setColor(color)
    }
}

fun Context.openAppSettings(fragment: Fragment) {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .apply {
            // The "package" scheme with this app's package name opens this app's own details page
            // rather than a general settings list.
            data = Uri.fromParts("package", packageName, null)
        }
        .let {
            fragment.startActivity(it)
        }
}

/**
 * Does our app have fine location permission check.
 *
 * @return true is fine location permission enabled else false.
 */
fun Context.isFineLocationPermissionGranted() =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

/**
 * Does our app have background location permission check.
 *
 * @return true is background location permission enabled or the API < Q else false.
 */
fun Context.isBackgroundLocationPermissionGranted() =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
