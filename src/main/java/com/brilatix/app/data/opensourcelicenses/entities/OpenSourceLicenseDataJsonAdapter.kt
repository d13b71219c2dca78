/*
 * Reads and writes OpenSourceLicenseData as a JSON object with the keys license and license_url,
 * using a nullable string adapter for both values. fromJson records which keys were present in a
 * bit mask. When a key is missing, it builds the object through the Kotlin defaults constructor,
 * so that field gets its declared default. That constructor is looked up once and then cached.
 */
package com.brilatix.app.data.opensourcelicenses.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenSourceLicenseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenSourceLicenseData>() {
    /**
     * selectName returns index 0 for license, 1 for license_url and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("license",
            "license_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java,
            emptySet(), "license")

    /**
     * Volatile so a constructor cached by one thread is seen by others; threads racing here at
     * worst repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OpenSourceLicenseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OpenSourceLicenseData)"

    override fun fromJson(reader: JsonReader): OpenSourceLicenseData {
        var license: String? = null
        var licenseUrl: String? = null
        // All bits start set. Bit 0 is cleared when license is read and bit 1 when license_url is
        // read. Each bit still set tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit, because presence, not
                    // value, is recorded.
                    license = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    licenseUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys present gives 0xfffffffc and the plain constructor; only license present
        // leaves 0xfffffffe, so the reflective path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OpenSourceLicenseData(
                    license = license,
                    licenseUrl = licenseUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OpenSourceLicenseData> = this.constructorRef ?:
            OpenSourceLicenseData::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the mask makes each missing field
            // take its default of null.
            return localConstructor.newInstance(
                    license,
                    licenseUrl,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OpenSourceLicenseData?) {
        // Null is rejected rather than written; null output needs the adapter wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("license")
        nullableStringAdapter.toJson(writer, value_.license)
        writer.name("license_url")
        nullableStringAdapter.toJson(writer, value_.licenseUrl)
        writer.endObject()
    }
}
