/*
 * Reads and writes Paging as a JSON object with one next key. fromJson notes in a bitmask whether
 * next appeared and then chooses between the plain constructor and a reflective defaults
 * constructor, looked up once; toJson always emits the next name.
 */
package com.brilatix.orderahead.data.entities.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Paging, written in the form moshi-kotlin-codegen generates. Unknown names are
 * skipped, and missing fields take their Kotlin defaults.
 */
class PagingJsonAdapter(moshi: Moshi) : JsonAdapter<Paging>() {
    /**
     * The order of these names must match the indices handled in fromJson and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("next")

    /**
     * Nullable, so JSON null reads as null without throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "next")

    @Volatile
    private var constructorRef: Constructor<Paging>? = null

    /**
     * Capacity 28 fits the whole text exactly: 21 for the prefix, 6 for Paging and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("Paging").append(')')
        }

    override fun fromJson(reader: JsonReader): Paging {
        var next: String? = null
        // A bit is cleared only when its key appears, even with a null value.
        var mask0 = -1
        // Input other than a JSON object, including JSON null, makes beginObject throw; wrapping
        // with nullSafe is what lets null through.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // next present clears bit 0 of -1, giving 0xfffffffe; an object like {"prev": 1} skips
        // prev, keeps -1 and goes below.
        if (mask0 == 0xfffffffe.toInt()) {
            return Paging(
                next = next
            )
        }
        // Some key was missing: the synthetic defaults constructor fills the fields whose bit is
        // still set. It is looked up once and cached.
        val localConstructor: Constructor<Paging> = this.constructorRef ?: Paging::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // mask0 still at -1 tells the constructor to use the default for next, which is null.
        return localConstructor.newInstance(next, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Paging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.endObject()
    }
}
