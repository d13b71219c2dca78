/*
 * Converts HoursOfOperation to and from a JSON object with the keys "day", "start_time" and
 * "end_time", using Moshi's DayOfWeek and String adapters for the values. fromJson reads the keys
 * in any order and clears one bit of a mask for each known key it meets. If all three keys appear,
 * it calls the plain constructor. Otherwise it passes the mask to Kotlin's synthetic
 * default-arguments constructor, found by reflection and cached in constructorRef, so that each
 * absent parameter gets its declared default. toJson always writes all three keys.
 */
package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.DayOfWeek

class HoursOfOperationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HoursOfOperation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("day", "start_time", "end_time")

    private val nullableDayOfWeekAdapter: JsonAdapter<DayOfWeek?> =
        moshi.adapter(DayOfWeek::class.java, emptySet(), "day")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startTime")

    @Volatile
    private var constructorRef: Constructor<HoursOfOperation>? = null

    override fun fromJson(reader: JsonReader): HoursOfOperation {
        var day: DayOfWeek? = null
        var startTime: String? = null
        var endTime: String? = null
        var mask: Int
        // Starts with every bit set. Bit 0 is cleared for "day", bit 1 for "start_time" and bit 2
        // for "end_time", so a set bit means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            // selectName returns -1 for a key not in options, so both the name and its value are
            // skipped to reach the next key.
            if (_name == -1) {
                reader.skipName()
                reader.skipValue()
                continue
            }
            when (_name) {
                0 -> {
                    day = nullableDayOfWeekAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means exactly the low three bits are cleared. A key whose JSON value is null
        // still counts as present.
        if (mask0 == 0xfffffff8.toInt()) {
            // All constructed arguments are present
            @Suppress("UNCHECKED_CAST")
            return HoursOfOperation(
                day,
                startTime,
                endTime
            )
        }

        mask = mask0
        val localConstructor: Constructor<HoursOfOperation> = this.constructorRef ?: HoursOfOperation::class.java.getDeclaredConstructor(
            DayOfWeek::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // For example, if only "day" is read, the mask is 0xfffffffe: bits 1 and 2 stay set, so
        // startTime and endTime take their defaults. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            day,
            startTime,
            endTime,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: HoursOfOperation?) {
        // This adapter never writes a top-level null itself; callers get null handling by wrapping
        // it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        nullableDayOfWeekAdapter.toJson(writer, value.day)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HoursOfOperation").append(')') }
}
