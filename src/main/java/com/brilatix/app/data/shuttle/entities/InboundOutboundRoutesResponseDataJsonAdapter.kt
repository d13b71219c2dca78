/*
 * Moshi adapter for InboundOutboundRoutesResponseData that reads only the "path" key and hands its
 * nested object to Moshi's nullable Path adapter. Reading sets bits in a mask to track whether
 * "path" appeared. The mask then decides between the primary constructor and the reflectively
 * found defaults constructor, which is cached after the first use. Writing always emits "path", as
 * null when the property is null.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InboundOutboundRoutesResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<InboundOutboundRoutesResponseData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("path")

    private val nullablePathAdapter: JsonAdapter<Path?> = moshi.adapter(Path::class.java, emptySet(),
            "path")

    @Volatile
    private var constructorRef: Constructor<InboundOutboundRoutesResponseData>? = null

    /**
     * The capacity of 55 matches the 22 fixed characters plus the 33-character class name.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("InboundOutboundRoutesResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): InboundOutboundRoutesResponseData {
        var result0: Path? = null
        // Bit 0 stands for the path parameter; -1 means nothing has been seen yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The whole nested object, or a JSON null, is consumed by the Path adapter
                    // before the loop reads the next key.
                    result0 = nullablePathAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Keys other than "path" are dropped without affecting the mask.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"path":null} gives mask -2 and a direct call with null, while {"other":1} keeps the
        // mask at -1 and uses the defaults constructor.
        return if (mask0 == 0xfffffffe.toInt()) {
            InboundOutboundRoutesResponseData(
                path = result0
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: Path, the int
            // mask, then the marker type.
            val localConstructor: Constructor<InboundOutboundRoutesResponseData> = this.constructorRef ?:
                    InboundOutboundRoutesResponseData::class.java.getDeclaredConstructor(Path::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                result0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InboundOutboundRoutesResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        nullablePathAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
