/*
 * Helpers on Context and Resources for system dimensions, asset text and fonts, and PNG files in
 * internal storage. Failing reads are logged through Timber and return null instead of throwing.
 * The bitmap save, read and delete helpers share the app's private files directory, keyed by file
 * name.
 */
package com.brilatix.core.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.IntegerRes
import com.brilatix.core.ui.fontsawesome.FontsAwesomeDrawable
import timber.log.Timber
import java.io.File
import java.io.IOException

private const val STATUS_BAR_HEIGHT_RES_NAME = "status_bar_height"
private const val DIMEN_RES_TYPE = "dimen"
private const val ANDROID_RES_PACKAGE = "android"
private const val FONTS_ASSETS_FOLDER = "fonts/"
private const val BITMAP_QUALITY = 100

/**
 * Height of the system status bar in pixels, or 0 when the system does not define it.
 */
fun Context.getStatusBarHeight(): Int {
    // Looks the dimen up by name in the android package; getIdentifier returns 0 when no such name
    // exists, hence the check below.
    val resourceId = resources.getIdentifier(STATUS_BAR_HEIGHT_RES_NAME, DIMEN_RES_TYPE, ANDROID_RES_PACKAGE)
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

/**
 * Integer resources are 32-bit, so the widened Long always stays within Int range.
 */
fun Resources.getLong(@IntegerRes id: Int): Long = getInteger(id).toLong()

/**
 * Reads a whole asset file as UTF-8 text; null when the file is missing or unreadable.
 */
fun Context.loadStringFromAssets(fileName: String): String? = try {
    // use closes the stream even when readText throws.
    assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
} catch (e: IOException) {
    Timber.e(e)
    null
}

/**
 * Writes the bitmap as PNG to the app's internal files directory, replacing any file of that
 * name.
 */
fun Context.saveBitmapToInternalStorage(bitmap: Bitmap, fileName: String) {
    try {
        // MODE_PRIVATE truncates any existing file of that name before writing.
        openFileOutput(fileName, Context.MODE_PRIVATE).use {
            // PNG is lossless, so the quality value does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, BITMAP_QUALITY, it)
        }
    } catch (e: IOException) {
        Timber.e(e)
    }
}

/**
 * Reads a bitmap saved by [saveBitmapToInternalStorage]; null when there is none.
 */
fun Context.getBitmapFromInternalStorage(fileName: String): Bitmap? {
    val file = File(filesDir, fileName)
    // decodeFile can also return null when the file exists but is not a decodable image.
    return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
}

/**
 * Returns false when no such file existed or it could not be deleted.
 */
fun Context.deleteFileFromInternalStorage(fileName: String): Boolean = deleteFile(fileName)

/**
 * Typeface from a font file in the assets fonts folder; null when the file cannot be loaded.
 */
fun Context.getFont(fileName: String): Typeface? = try {
    // fileName is relative to the fonts folder; for example, Body-Bold.ttf loads
    // fonts/Body-Bold.ttf, and a missing file throws a RuntimeException that is caught below.
    Typeface.createFromAsset(assets, FONTS_ASSETS_FOLDER + fileName)
} catch (e: RuntimeException) {
    Timber.e(e)
    null
}

/**
 * Font Awesome icon (such as "fas fa-bell") drawn in the given colour; null when the icon name
 * is unknown.
 */
fun Context.getFontsAwesomeIcon(iconName: String?, @ColorInt color: Int = Color.BLACK): Drawable? =
    FontsAwesomeDrawable.getDrawable(this, iconName, color)
