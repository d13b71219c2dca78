/*
 * Reads and writes PromotedArticleContent as a JSON object with the single key contents, and hands
 * the list itself to a Moshi adapter for List<CategoryInfo>. fromJson uses a bitmask to track
 * whether contents appeared. If it did, fromJson calls the normal constructor; if not, it reaches
 * the Kotlin defaults constructor by reflection so that the class's own default applies. toJson
 * writes the one field back under the same key.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotedArticleContentJsonAdapter(moshi: Moshi) : JsonAdapter<PromotedArticleContent>() {
    /**
     * selectName returns 0 for contents and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contents")
    private val nullableListOfCategoryInfoAdapter: JsonAdapter<List<CategoryInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategoryInfo::class.java),
            emptySet(), "contents")

    @Volatile
    private var constructorRef: Constructor<PromotedArticleContent>? = null

    override fun fromJson(reader: JsonReader): PromotedArticleContent {
        // Bit 0 set means contents was absent. Reading the key clears that bit, so a present key
        // gives 0xfffffffe and overrides the default, even when its value is a JSON null.
        var mask0: Int = -1
        var contents: List<CategoryInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contents = nullableListOfCategoryInfoAdapter.fromJson(reader)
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
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PromotedArticleContent(
                contents = contents
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PromotedArticleContent> = this.constructorRef ?:
                PromotedArticleContent::class.java.getDeclaredConstructor(
                    java.util.List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A mask of -1 tells the constructor to substitute the default for contents; the null
            // marker only selects this overload.
            return localConstructor.newInstance(
                contents,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PromotedArticleContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contents")
        nullableListOfCategoryInfoAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length of GeneratedJsonAdapter(PromotedArticleContent).
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PromotedArticleContent").append(')')
    }
}
