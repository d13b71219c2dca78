/*
 * Collects standalone Android helpers: build-mode gates, theme image loading, bitmap and drawable
 * tinting, rounded and ripple backgrounds, connectivity and background-location checks, and an Rx
 * wrapper around the FCM token task. The functions share no state, and each works only on its
 * receiver and arguments. loadThemeImages chains two asynchronous loads, first the header image
 * and then the logo, before it calls back. getRippleDrawable builds on getCornerDrawable. The two
 * tint helpers treat ownership differently: the Bitmap one returns a new bitmap and recycles its
 * receiver, while the Drawable one changes its receiver in place.
 */
package com.brilatix.utils.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.google.firebase.FirebaseException
import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.R
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.utils.themeprovider.ThemeProviderFactory

import io.reactivex.Single

import timber.log.Timber

/**
 * Runs the block at once and unconditionally, as the counterpart of debugMode below, which drops
 * its block.
 */
fun releaseMode(block: () -> Unit) {
    block()
}

// Debug-only blocks are never run in this build.
fun debugMode(block: () -> Unit) {
}

/**
 * The elvis branch at the end runs when homeHeaderImageUrl is null or the runNotEmpty call yields
 * null; in that case no image is loaded and both bitmaps are reported as null.
 */
fun ThemeEntity.loadThemeImages(context: Context, callback: (headerBitmap: Bitmap?, logoBitmap: Bitmap?) -> Unit) {
    this.homeHeaderImageUrl?.runNotEmpty { url ->
        val themeProvider = ThemeProviderFactory(context, this)
        val imageUrlBuilder = context.resources.getString(R.string.default_image_url_builder, url)
        // The callback comes from failed, ready or cleared. Each waits for the logo bitmap first.
        loadImageAsBitmap(
            context = context,
            url = imageUrlBuilder,
            onLoadFailed = {
                themeProvider.getLogoBitmap { logoBitmap ->
                    callback(null, logoBitmap)
                }
            },
            onResourceReady = { resourceBitmap ->
                themeProvider.getLogoBitmap { logoBitmap ->
                    callback(resourceBitmap, logoBitmap)
                }
            },
            onResourceCleared = {
                themeProvider.getLogoBitmap { logoBitmap ->
                    callback(null, logoBitmap)
                }
            }
        )
    } ?: callback(null, null)
}

fun Bitmap.tint(@ColorInt color: Int): Bitmap {
    val tintPaint = Paint()
    // SRC_IN keeps the source alpha and paints it in the given color, so transparency is preserved
    // but every visible pixel becomes that single color.
    tintPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)

    val resultBitmap = Bitmap.createBitmap(
        this.width,
        this.height,
        Bitmap.Config.ARGB_8888
    )
    Canvas(resultBitmap).drawBitmap(this, 0f, 0f, tintPaint)
    // The receiver is recycled after the copy is drawn, so callers must use only the returned
    // bitmap from here on.
    this.recycle()
    return resultBitmap
}

fun Drawable.tint(@ColorInt color: Int): Drawable {
    // SRC_ATOP tints over the drawable's own pixels, and the filter is set on the receiver itself,
    // so every user of this drawable instance sees the tint.
    this.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
    return this
}


fun Context.getCornerDrawable(
    @DimenRes radiusRes: Int,
    @ColorInt color: Int
): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    val cornersRadius = resources.getDimension(radiusRes)
    // The eight values are x and y radius pairs for the four corners, so equal values give the
    // same rounding on every corner.
    drawable.cornerRadii = floatArrayOf(
        cornersRadius,
        cornersRadius,
        cornersRadius,
        cornersRadius,
        cornersRadius,
        cornersRadius,
        cornersRadius,
        cornersRadius
    )
    drawable.setColor(color)
    return drawable
}

fun Context.getRippleDrawable(color: Int): RippleDrawable {
    // The ripple color comes from R.color.ripple and the passed color fills the rounded content
    // layer. With a null mask, the ripple is clipped to that rounded content.
    return RippleDrawable(
        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.ripple)),
        getCornerDrawable(R.dimen.default_corners_radius, color),
        null
    )
}

fun Context.hasConnection(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for that network, counts as offline.
    val activeNetwork = connectivityManager.activeNetwork ?: return false
    val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
    // Only Wi-Fi, cellular and Ethernet transports count, and any other transport on its own
    // yields false.
    return when {
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

fun Context.isBackgroundLocationPermissionGranted(): Boolean {
    // Below Android 10, background location is not a separate permission, so it is reported as
    // granted.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return true
    return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
}

/**
 * Emits the current FCM token once. It errors on an unsuccessful, canceled or failed task; the complete listener
 * already ends the Single then, so the other two listeners only try to.
 */
fun FirebaseMessaging.getTokenSingle(): Single<String> =
    Single.create { emitter ->
        FirebaseMessaging.getInstance().token
        .addOnCompleteListener { task ->
            if (task.isSuccessful) {
                emitter.onSuccess(task.result!!)
            } else {
                Timber.e(task.exception, "Fetching FCM registration token not succeeded")
                emitter.onError(task.exception ?: FirebaseException("Fetching FCM registration token not succeeded"))
            }
        }
        .addOnCanceledListener {
            FirebaseException("Fetching FCM registration token canceled").let {
                Timber.e(it, "Fetching FCM registration token canceled")
                emitter.tryOnError(it)
            }
        }
        .addOnFailureListener {
            Timber.e(it, "Fetching FCM registration token failed")
            emitter.tryOnError(it)
        }
    }
