/*
 * Reads a whole asset file into a string decoded as UTF-8, sizing the buffer from the stream's
 * available() count; any IOException is printed and yields null instead.
 */
package com.brilatix.miniappsdk.utils.extensions

import android.content.Context
import java.io.IOException
import java.nio.charset.Charset

fun Context.loadJSONFromAssets(fileName: String): String? {
    var json: String? = null
    try {
        val `is` = assets.open(fileName)
        val size = `is`.available()
        val buffer = ByteArray(size)
        `is`.read(buffer)
        `is`.close()
        val charset: Charset = Charset.forName("UTF-8")
        json = String(buffer, charset)
    } catch (ex: IOException) {
        ex.printStackTrace()
        return null
    }
    return json
}
