/*
 * Reads and writes DisplayInfo as a JSON object with "title", "image_1" and "image_2" keys. It
 * uses a nullable String adapter for the title and one Any adapter shared by both images. Reading
 * tracks which keys were present in a bit mask and skips unknown keys. If any of the three is
 * missing, the object is built through the defaults constructor, which is looked up once by
 * reflection and cached in constructorRef. Writing emits all three keys in a fixed order.
 */
package com.brilatix.orderahead.data.entities.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image_1", "image_2")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Moshi's Any adapter yields the plain JSON form, such as a map, list, string, number or
     * boolean, so image values are not checked against any type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "image1")

    override fun toString(): String {
        val result = StringBuilder(33)
        result.append("GeneratedJsonAdapter(")
        result.append("DisplayInfo")
        result.append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): DisplayInfo {
        // Bits 0, 1 and 2 track title, image_1 and image_2, and each read clears its bit.
        var mask0 = -1
        var title: String? = null
        var image1: Any? = null
        var image2: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    image1 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    image2 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits cleared, so all three keys were seen; {"title":"A"}
        // gives 0xfffffffe and goes to the reflective constructor.
        return if (mask0 == 0xfffffff8.toInt()) {
            DisplayInfo(
                title = title,
                image1 = image1,
                image2 = image2
            )
        } else {
            // Parameter types must match the synthetic constructor exactly: the three fields, then
            // the int mask, then the marker. Otherwise the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<DisplayInfo> = this.constructorRef ?:
                    DisplayInfo::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
                    Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                     this.constructorRef = it }
            localConstructor.newInstance(
                title,
                image1,
                image2,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DisplayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("image_1")
        nullableAnyAdapter.toJson(writer, value_.image1)

        writer.name("image_2")
        nullableAnyAdapter.toJson(writer, value_.image2)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<DisplayInfo>? = null
}
