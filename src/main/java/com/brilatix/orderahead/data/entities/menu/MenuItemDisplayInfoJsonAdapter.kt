/*
 * Converts MenuItemDisplayInfo to and from a JSON object with four text keys, all read and written
 * through one nullable String adapter. fromJson gives each key its own bit in an int mask, clears
 * it when the key appears and then picks the plain constructor or a cached reflective defaults
 * constructor; toJson writes all four names in the order of options.
 */
package com.brilatix.orderahead.data.entities.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for MenuItemDisplayInfo, written in the form moshi-kotlin-codegen generates. Unknown names are
 * skipped, and missing fields take their Kotlin defaults.
 */
class MenuItemDisplayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemDisplayInfo>() {
    /**
     * The order of these names must match the indices handled in fromJson and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description_1", "image_1", "image_2")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<MenuItemDisplayInfo>? = null

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("MenuItemDisplayInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): MenuItemDisplayInfo {
        var title: String? = null
        var description1: String? = null
        var image1: String? = null
        var image2: String? = null
        // A bit is cleared only when its key appears, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index i from selectName clears bit i, 1 shl i, so adding a key means appending it to
            // options with the next bit and constructor parameter.
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    description1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    image1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    image2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys seen clears bits 0 to 3, giving 0xfffffff0; with only title and image_1
        // present the mask is 0xfffffffa, bits 1 and 3 still set.
        if (mask0 == 0xfffffff0.toInt()) {
            return MenuItemDisplayInfo(
                title = title,
                description1 = description1,
                image1 = image1,
                image2 = image2
            )
        }
        // Some key was missing: the synthetic defaults constructor fills the fields whose bit is
        // still set. It is looked up once and cached.
        val localConstructor: Constructor<MenuItemDisplayInfo> = this.constructorRef ?: MenuItemDisplayInfo::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // In that example the constructor gives description1 and image2 their defaults, both null;
        // the final null fills the marker parameter.
        return localConstructor.newInstance(title, description1, image1, image2, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: MenuItemDisplayInfo?) {
        if (value_ == null) {
            // A null value throws here rather than writing JSON null; nullSafe is the wrapper that
            // accepts it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // A null title still goes to the writer, which drops the name too unless serializeNulls is
        // on.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description_1")
        nullableStringAdapter.toJson(writer, value_.description1)
        writer.name("image_1")
        nullableStringAdapter.toJson(writer, value_.image1)
        writer.name("image_2")
        nullableStringAdapter.toJson(writer, value_.image2)
        writer.endObject()
    }
}
