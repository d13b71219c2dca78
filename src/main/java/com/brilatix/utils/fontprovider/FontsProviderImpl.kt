/*
 * Keeps seven typefaces loaded from app assets: header, title, body and four body weights. The
 * chosen family names are saved in SharedPreferences so they survive restarts. At construction
 * each field reads its saved name and builds a Typeface. Afterwards handleCustomFonts reads a JSON
 * asset, parses it into a FontsHolder and passes the names through the setters, or clears
 * everything if that fails. Each setter saves the name and then swaps the in-memory Typeface,
 * while getters only read the AtomicReference, so callers see the old or the new typeface without
 * locking. removeCustomFonts resets both stores together.
 */
package com.brilatix.utils.fontprovider

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import com.brilatix.R
import com.brilatix.app.data.theme.entities.FontsHolder
import com.brilatix.core.services.FontsProvider
import com.squareup.moshi.Moshi
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import timber.log.Timber

class FontsProviderImpl @Inject constructor(private val context: Context, private val sharedPreferences: SharedPreferences) :
    FontsProvider {

    /**
     * Each reference starts from the name saved under its preference key. A missing key, a blank
     * name or an asset that fails to load leaves the reference holding null, which the getter
     * returns unchanged.
     */
    private val headerFont = AtomicReference(createTypeface(context.getString(R.string.custom_header_font).getFromSharedPreferences()))
    private val titleFont = AtomicReference(createTypeface(context.getString(R.string.custom_title_font).getFromSharedPreferences()))
    private val bodyFont = AtomicReference(createTypeface(context.getString(R.string.custom_body_font).getFromSharedPreferences()))
    private val bodyLightFont = AtomicReference(createTypeface(context.getString(R.string.custom_body_light_font).getFromSharedPreferences()))
    private val bodyRegularFont = AtomicReference(
        createTypeface(
            context.getString(R.string.custom_body_regular_font).getFromSharedPreferences()
        )
    )
    private val bodyBoldFont = AtomicReference(createTypeface(context.getString(R.string.custom_body_bold_font).getFromSharedPreferences()))
    private val bodyBlackFont = AtomicReference(createTypeface(context.getString(R.string.custom_body_black_font).getFromSharedPreferences()))


    /**
     * Reads the custom fonts asset and applies it. If reading fails or the JSON parses to null,
     * removeCustomFonts runs, so previously saved fonts are cleared rather than kept.
     */
    override fun handleCustomFonts() {
        handleCustomFontsFile(
            { customFontsJson ->
                Moshi.Builder().build().adapter(FontsHolder::class.java).fromJson(customFontsJson)?.run {
                    setTitleFontFamily(title?.fontFamily)
                    setHeaderFontFamily(header?.fontFamily)
                    setBodyFontFamily(body?.fontFamily)
                    // The four weight variants are built from the body family by suffix. For
                    // example, a body family of Inter gives Inter-Light, Inter-Regular, Inter-Bold
                    // and Inter-Black, and each one is resolved through the same asset path
                    // format.
                    setBodyFontLightFamily("${body?.fontFamily}-Light")
                    setBodyFontRegularFamily("${body?.fontFamily}-Regular")
                    setBodyFontBoldFamily("${body?.fontFamily}-Bold")
                    setBodyFontBlackFamily("${body?.fontFamily}-Black")
                } ?: removeCustomFonts()
            },
            { removeCustomFonts() })
    }

    /**
     * Saves the name with apply(), which commits asynchronously, then replaces the cached
     * typeface. A null name removes the key, because SharedPreferences treats putString(key, null)
     * like remove, and createTypeface(null) sets the reference to null.
     */
    override fun setHeaderFontFamily(fontFamily: String?) {
        sharedPreferences.edit().putString(context.getString(R.string.custom_header_font), fontFamily).apply()
        headerFont.set(createTypeface(fontFamily))
    }

    override fun setTitleFontFamily(fontFamily: String?) {
        sharedPreferences.edit().putString(context.getString(R.string.custom_title_font), fontFamily).apply()
        titleFont.set(createTypeface(fontFamily))
    }

    override fun setBodyFontFamily(fontFamily: String?) {
        sharedPreferences.edit().putString(context.getString(R.string.custom_body_font), fontFamily).apply()
        bodyFont.set(createTypeface(fontFamily))
    }

    override fun setBodyFontLightFamily(fontFamily: String?) {
        sharedPreferences.edit().putString(context.getString(R.string.custom_body_light_font), fontFamily).apply()
        bodyLightFont.set(createTypeface(fontFamily))
    }

    override fun setBodyFontRegularFamily(fontFamily: String?) {
        sharedPreferences.edit().putString(context.getString(R.string.custom_body_regular_font), fontFamily).apply()
        bodyRegularFont.set(createTypeface(fontFamily))
    }

    override fun setBodyFontBoldFamily(fontFamily: String?) {
        sharedPreferences.edit().putString(context.getString(R.string.custom_body_bold_font), fontFamily).apply()
        bodyBoldFont.set(createTypeface(fontFamily))
    }

    override fun setBodyFontBlackFamily(fontFamily: String?) {
        sharedPreferences.edit().putString(context.getString(R.string.custom_body_black_font), fontFamily).apply()
        bodyBlackFont.set(createTypeface(fontFamily))
    }

    /**
     * Returns whatever the constructor, the last setter call or removeCustomFonts stored. Null
     * means no usable custom font.
     */
    override fun getHeaderFont(): Typeface? {
        return headerFont.get()
    }

    override fun getTitleFont(): Typeface? {
        return titleFont.get()
    }

    override fun getBodyFont(): Typeface? {
        return bodyFont.get()
    }

    override fun getBodyLightFont(): Typeface? {
        return bodyLightFont.get()
    }

    override fun getBodyRegularFont(): Typeface? {
        return bodyRegularFont.get()
    }

    override fun getBodyBoldFont(): Typeface? {
        return bodyBoldFont.get()
    }

    override fun getBodyBlackFont(): Typeface? {
        return bodyBlackFont.get()
    }

    /**
     * Removes all seven keys in a single editor so they are dropped together, then sets every
     * cached typeface to null. After this, isCustomFontsExist returns false.
     */
    override fun removeCustomFonts() {
        sharedPreferences.edit().apply {
            remove(context.getString(R.string.custom_header_font))
            remove(context.getString(R.string.custom_title_font))
            remove(context.getString(R.string.custom_body_font))
            remove(context.getString(R.string.custom_body_light_font))
            remove(context.getString(R.string.custom_body_regular_font))
            remove(context.getString(R.string.custom_body_bold_font))
            remove(context.getString(R.string.custom_body_black_font))
            apply()
        }
        headerFont.set(null)
        titleFont.set(null)
        bodyFont.set(null)
        bodyLightFont.set(null)
        bodyRegularFont.set(null)
        bodyBoldFont.set(null)
        bodyBlackFont.set(null)
    }

    /**
     * Only the header, title and body keys are checked. The four body weight keys do not affect
     * the result.
     */
    override fun isCustomFontsExist(): Boolean {
        return sharedPreferences.contains(context.getString(R.string.custom_header_font))
                && sharedPreferences.contains(context.getString(R.string.custom_title_font))
                && sharedPreferences.contains(context.getString(R.string.custom_body_font))
    }

    private fun String.getFromSharedPreferences(): String? {
        return sharedPreferences.getString(this, null)
    }

    private fun createTypeface(fontName: String?): Typeface? {
        return try {
            // Null or blank names skip asset loading and return null. Any other name is inserted
            // into the font asset path format string before the asset is loaded.
            fontName?.takeIf { it.isNotBlank() }?.let {
                Typeface.createFromAsset(context.assets, context.getString(R.string.font_asset_path_format, fontName))
            }
        } catch (error: RuntimeException) {
            Timber.e(error)
            null
        }
    }

    private fun handleCustomFontsFile(onSuccessCallback: (String) -> Unit, onErrorCallback: (Throwable) -> Unit) {
        var inputStream: InputStream? = null
        try {
            val fileName = context.getString(R.string.custom_fonts_file)
            inputStream = context.assets.open(fileName)
            // The buffer is sized from available() and read once. Its bytes are then decoded as
            // UTF-8 into the JSON text passed to the success callback.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val charset = Charset.forName("UTF-8")
            onSuccessCallback(String(buffer, charset))
        } catch (error: IOException) {
            error.printStackTrace()
            // An IOException from opening or reading the asset goes to the error callback, which
            // handleCustomFonts uses to clear the saved fonts.
            onErrorCallback(error)
        } finally {
            // Closes the stream on every path, including when open or read throws before the close
            // inside the try block.
            inputStream?.close()
        }
    }
}
