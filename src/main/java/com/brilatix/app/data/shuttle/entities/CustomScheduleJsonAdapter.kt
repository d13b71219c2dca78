/*
 * Moshi adapter that reads and writes CustomSchedule objects, matching only the "time" key and
 * passing its value to Moshi's nullable String adapter. While reading, it records in a bitmask
 * which defaulted constructor parameters actually appeared. If "time" was present, the primary
 * constructor is called directly. Otherwise Kotlin's synthetic defaults constructor is found once
 * by reflection, cached, and given the mask, so the declared default applies. Writing always emits
 * the "time" key, even when its value is null.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<CustomSchedule>() {

    private val options: JsonReader.Options = JsonReader.Options.of("time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "time")

    @Volatile
    private var constructorRef: Constructor<CustomSchedule>? = null

    /**
     * The capacity of 36 is the exact length of "GeneratedJsonAdapter(CustomSchedule)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CustomSchedule").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomSchedule {
        var result0: String? = null
        // All bits start set; while bit 0 stays set, the time parameter counts as absent and takes
        // its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2. This happens even when the JSON value is
                    // null, so an explicit null still counts as present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped with their whole value, including nested objects or
                    // arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"time":"08:00"} leaves the mask at -2 and goes to the direct call, while
        // {} leaves it at -1 and goes to the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            CustomSchedule(
                time = result0
            )
        } else {
            // Two threads may both do the lookup; each stores an equivalent Constructor, and later
            // reads see the cached one through the volatile field.
            val localConstructor: Constructor<CustomSchedule> = this.constructorRef ?:
                    CustomSchedule::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that tells the synthetic constructor
            // apart from the normal one.
            localConstructor.newInstance(
                result0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomSchedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("time")
        nullableStringAdapter.toJson(writer, value_.time)
        writer.endObject()
    }
}
