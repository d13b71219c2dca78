/*
 * Converts RouteResponse to and from a JSON object whose single "data" member is delegated to the
 * RouteResponseData adapter obtained from Moshi. Reading tracks in mask0 whether "data" occurred,
 * then calls the primary constructor when it did and the cached defaults constructor when it did
 * not. Writing always emits the "data" name and rejects a null root.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RouteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableRouteResponseDataAdapter: JsonAdapter<RouteResponseData?> =
        moshi.adapter(RouteResponseData::class.java, emptySet(), "responseData")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RouteResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RouteResponse {
        var responseData: RouteResponseData? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Any name besides "data" yields -1 and is dropped with its value, and a repeated
            // "data" overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    responseData = nullableRouteResponseDataAdapter.fromJson(reader)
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
        // For example, {"data":{}} clears bit 0 to reach -2 and uses the plain constructor.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            RouteResponse(
                responseData = responseData
            )
        } else {
            // The lookup is cached in the volatile field, and two threads racing may both look it
            // up, which only repeats work.
            val localConstructor: Constructor<RouteResponse> = this.constructorRef ?:
        RouteResponse::class.java.getDeclaredConstructor(RouteResponseData::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                responseData,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableRouteResponseDataAdapter.toJson(writer, value_.responseData)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<RouteResponse>? = null
}
