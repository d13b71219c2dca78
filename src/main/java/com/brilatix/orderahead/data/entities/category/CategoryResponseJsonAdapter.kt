/*
 * Converts CategoryResponse to and from a JSON object whose only known key is "data", and hands
 * the nested object to the CategoryResponseData adapter from Moshi. Other keys are skipped while
 * reading. A reply without "data" is built through a reflective defaults constructor that is
 * cached after the first use. Writing always emits "data", even when it is null.
 */
package com.brilatix.orderahead.data.entities.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableCategoryResponseDataAdapter: JsonAdapter<CategoryResponseData?> =
            moshi.adapter(CategoryResponseData::class.java, emptySet(), "categoryResponseData")

    override fun toString(): String {
        val result = StringBuilder(38)
        result.append("GeneratedJsonAdapter(")
        result.append("CategoryResponse")
        result.append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): CategoryResponse {
        // Bit 0 is cleared once "data" is read, and a repeated "data" key overwrites the earlier
        // value.
        var mask0 = -1
        var categoryResponseData: CategoryResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryResponseData = nullableCategoryResponseDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means "data" was present, even as JSON null; for {} the mask stays -1 and the
        // else branch lets the constructor apply the default.
        return if (mask0 == 0xfffffffe.toInt()) {
            CategoryResponse(
                categoryResponseData = categoryResponseData
            )
        } else {
            // Looked up once and stored in constructorRef, so later replies without "data" reuse
            // it instead of repeating the reflection.
            val localConstructor: Constructor<CategoryResponse> = this.constructorRef ?:
                    CategoryResponse::class.java.getDeclaredConstructor(CategoryResponseData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                categoryResponseData,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null, so callers that need null output
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CategoryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableCategoryResponseDataAdapter.toJson(writer, value_.categoryResponseData)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<CategoryResponse>? = null
}
