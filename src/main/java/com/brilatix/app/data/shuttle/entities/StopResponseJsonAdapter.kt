/*
 * Reads and writes a StopResponse as a JSON object with one "data" key, passing the nested value
 * to the adapter Moshi supplies for StopResponseData. fromJson records in a bitmask whether "data"
 * was read. It then calls the constructor directly, or uses a cached reflective constructor that
 * lets the class default fill the missing value.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StopResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StopResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableStopResponseDataAdapter: JsonAdapter<StopResponseData?> =
        moshi.adapter<StopResponseData?>(StopResponseData::class.java, emptySet(),
            "responseData")

    @Volatile
    private var constructorRef: Constructor<StopResponse>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("StopResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StopResponse {
        var responseData: StopResponseData? = null
        // Every bit starts set, meaning the default applies; reading "data" clears bit 0, so -1
        // becomes 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseData = nullableStopResponseDataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit "data": null still clears the bit and takes this path with null, while an
        // empty object {} leaves mask0 at -1 and goes to the reflective branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return StopResponse(
                responseData = responseData
            )
        } else {
            // The constructor takes the data, the int mask and a marker, and applies the Kotlin
            // default for each parameter whose mask bit is set; caching it in constructorRef lets
            // later calls skip the lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                    StopResponse::class.java.getDeclaredConstructor(
                        StopResponseData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                responseData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StopResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableStopResponseDataAdapter.toJson(writer, value_.responseData)
        writer.endObject()
    }
}
