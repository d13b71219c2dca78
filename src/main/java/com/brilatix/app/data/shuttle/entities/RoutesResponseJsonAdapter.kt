/*
 * Converts RoutesResponse to and from a JSON object whose "data" member is handled by the
 * RoutesResponseData adapter taken from Moshi. Parsing walks the object once, keeps the last
 * "data" value seen, and uses mask0 to decide whether the default for responseData must be
 * applied. Serialization writes the same single member and refuses a null root value.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoutesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RoutesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableRoutesResponseDataAdapter: JsonAdapter<RoutesResponseData?> =
        moshi.adapter(RoutesResponseData::class.java, emptySet(), "responseData")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RoutesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RoutesResponse {
        var responseData: RoutesResponseData? = null
        // Starting at -1 means every parameter counts as missing until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseData = nullableRoutesResponseDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            RoutesResponse(
                responseData = responseData
            )
        } else {
            // This branch is reached for input like {} or {"other":1}, where mask0 is still -1, so
            // the constructor substitutes responseData's default of null.
            val localConstructor: Constructor<RoutesResponse> = this.constructorRef ?:
                RoutesResponse::class.java.getDeclaredConstructor(RoutesResponseData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                responseData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoutesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableRoutesResponseDataAdapter.toJson(writer, value_.responseData)
        writer.endObject()
    }

    /**
     * fromJson fills this cache lazily, and it is volatile so that a stored constructor is visible
     * to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<RoutesResponse>? = null
}
