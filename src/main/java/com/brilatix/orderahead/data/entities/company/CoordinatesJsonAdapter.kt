/*
 * Converts Coordinates to and from a JSON object with latitude and longitude keys. fromJson tracks
 * which keys appeared in a bitmask and uses the plain constructor when both did, otherwise a
 * reflective defaults constructor cached in a volatile field; toJson always writes both names.
 */
package com.brilatix.orderahead.data.entities.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Coordinates, written in the form moshi-kotlin-codegen generates. Unknown names are
 * skipped, and missing fields take their Kotlin defaults.
 */
class CoordinatesJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinates>() {
    /**
     * The order of these names must match the indices handled in fromJson and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    /**
     * Boxed Double, so JSON null reads as null instead of failing as a primitive would; both keys
     * share it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<Coordinates>? = null

    /**
     * Capacity 33 is the exact text length: 21 for the prefix, 11 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(33) {
            append("GeneratedJsonAdapter(").append("Coordinates").append(')')
        }

    override fun fromJson(reader: JsonReader): Coordinates {
        var latitude: Double? = null
        var longitude: Double? = null
        // A bit is cleared only when its key appears, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index in options, or -1 while leaving the unmatched name
            // unread; a repeated key simply overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys seen clears bits 0 and 1 of -1, giving 0xfffffffc; {"latitude": 2.5} alone
        // leaves 0xfffffffe and falls through.
        if (mask0 == 0xfffffffc.toInt()) {
            return Coordinates(
                latitude = latitude,
                longitude = longitude
            )
        }
        // Some key was missing: the synthetic defaults constructor fills the fields whose bit is
        // still set. It is looked up once and cached.
        val localConstructor: Constructor<Coordinates> = this.constructorRef ?: Coordinates::class.java.getDeclaredConstructor(
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Bits still set mark parameters that take their defaults, so the missing longitude above
        // becomes null; the trailing null fills the marker slot.
        return localConstructor.newInstance(latitude, longitude, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Coordinates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
