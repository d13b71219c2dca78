/*
 * Reads and writes PromotedArticleContentData, one PromotedArticleContent under the "data" key,
 * and passes that object to the adapter Moshi supplies. mask0 records whether "data" was seen and
 * picks between the direct constructor and the cached reflective defaults constructor. toJson
 * always emits "data".
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotedArticleContentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotedArticleContentData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullablePromotedArticleContentAdapter: JsonAdapter<PromotedArticleContent?> =
            moshi.adapter<PromotedArticleContent?>(PromotedArticleContent::class.java, emptySet(),
            "data")

    @Volatile
    private var constructorRef: Constructor<PromotedArticleContentData>? = null

    /**
     * Capacity 48 is the length of "GeneratedJsonAdapter(PromotedArticleContentData)": 21 + 26 +
     * 1.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("PromotedArticleContentData").append(')')
        }

    override fun fromJson(reader: JsonReader): PromotedArticleContentData {
        val result: PromotedArticleContentData
        reader.beginObject()
        var mask0 = -1
        var data: PromotedArticleContent? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipValue()
                }
                0 -> {
                    data = nullablePromotedArticleContentAdapter.fromJson(reader)
                    // Clearing bit 0 marks data as supplied, even when its JSON value is null.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Equal to -2 only if "data" appeared. For {}, mask0 stays at -1, and the defaults
        // constructor then uses data's declared default of null.
        if (mask0 == 0x0000_0001.inv()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            result = PromotedArticleContentData(data = data as PromotedArticleContent?)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PromotedArticleContentData> = this@PromotedArticleContentDataJsonAdapter.constructorRef ?:
                    PromotedArticleContentData::class.java.getDeclaredConstructor(PromotedArticleContent::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Cached so the reflective lookup normally happens only for the first
                        // object that lacks "data".
                        this@PromotedArticleContentDataJsonAdapter.constructorRef = it
                    }
            result = localConstructor.newInstance(data, mask0, /* DefaultConstructorMarker */ null)
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: PromotedArticleContentData?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePromotedArticleContentAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
