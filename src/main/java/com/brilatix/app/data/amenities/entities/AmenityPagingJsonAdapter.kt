/*
 * Converts a JSON object holding "previous" and "next" page links to and from AmenityPaging, using
 * Moshi's nullable-String adapter for both values. fromJson records in a bit mask which keys
 * appeared. When a key is missing, it builds the object through the Kotlin default-argument
 * constructor so that parameter's default applies. toJson writes both keys in a fixed order.
 */
package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmenityPagingJsonAdapter(moshi: Moshi) : JsonAdapter<AmenityPaging>() {
    /**
     * The key order here fixes the indices selectName returns: 0 for "previous" and 1 for "next".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("previous", "next")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "previous")

    /**
     * Caches the reflective constructor lookup across calls; volatile makes it visible to other
     * threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AmenityPaging>? = null

    override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter(").append("AmenityPaging").append(')')
            }

    override fun fromJson(reader: JsonReader): AmenityPaging {
        reader.beginObject()
        // Starts with every bit set; bit 0 is cleared once "previous" is read and bit 1 once
        // "next" is read.
        var mask = -1
        var previous: String? = null
        var next: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Keys not in options are skipped along with their values, so unknown fields
                    // don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared means both keys were present, even with null values, so the plain
        // constructor is enough. For example, JSON with only "next" leaves mask as -1 and not 2 =
        // 0xFFFFFFFD, which takes the else branch.
        if (mask == 0xFFFFFFFC.toInt()) {
            return AmenityPaging(previous, next)
        } else {
            // Bits still set in mask tell the Kotlin default-argument constructor which parameters
            // to replace with their defaults; the trailing null fills the marker slot.
            val localConstructor: Constructor<AmenityPaging> = constructorRef ?:
                    AmenityPaging::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(previous, next, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AmenityPaging?) {
        // Null values are rejected here; wrapping the adapter with Moshi's nullSafe() handles them
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.endObject()
    }
}
