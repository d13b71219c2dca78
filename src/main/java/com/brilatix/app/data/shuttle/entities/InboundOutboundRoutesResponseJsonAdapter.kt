package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for InboundOutboundRoutesResponse that maps the JSON key "data" to the
 * responseData property and delegates that value to the nested data adapter. Because the key and
 * the property name differ, the key appears in both the options and the writer, while the property
 * name is used for the adapter lookup. Reading and construction follow the same mask scheme as the
 * nested adapters: a present key leads to a direct constructor call, and a missing key leads to
 * the cached defaults constructor.
 */
class InboundOutboundRoutesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InboundOutboundRoutesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * "responseData" is the property name passed to Moshi alongside the type; the JSON key itself
     * is "data".
     */
    private val nullableInboundOutboundRoutesResponseDataAdapter:
            JsonAdapter<InboundOutboundRoutesResponseData?> = moshi.adapter(InboundOutboundRoutesResponseData::class.java,
            emptySet(), "responseData")

    @Volatile
    private var constructorRef: Constructor<InboundOutboundRoutesResponse>? = null

    /**
     * The capacity of 51 is 21 characters of prefix, 29 of class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("InboundOutboundRoutesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InboundOutboundRoutesResponse {
        var result0: InboundOutboundRoutesResponseData? = null
        // Only bit 0 is used, since the class has a single defaulted parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableInboundOutboundRoutesResponseDataAdapter.fromJson(reader)
                    // Clearing bit 0 gives -2 whether "data" held an object or null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // For example, a top-level "meta" key next to "data" is skipped entirely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a body with no "data" key, such as {}, reaches the reflective branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            InboundOutboundRoutesResponse(
                responseData = result0
            )
        } else {
            val localConstructor: Constructor<InboundOutboundRoutesResponse> = this.constructorRef ?:
                    InboundOutboundRoutesResponse::class.java.getDeclaredConstructor(InboundOutboundRoutesResponseData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                result0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InboundOutboundRoutesResponse?) {
        // A null value is rejected rather than written as JSON null; callers needing that must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, so a null responseData comes out as "data":null.
        writer.name("data")
        nullableInboundOutboundRoutesResponseDataAdapter.toJson(writer, value_.responseData)
        writer.endObject()
    }
}
