/*
 * Reads and writes Hint as JSON with Moshi, using an Int adapter for "maxAge" and a String list
 * adapter for "path". fromJson marks in a bit mask which names appeared. Whenever either name is
 * missing, it passes that mask to a reflected defaults constructor, which is cached in
 * constructorRef.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HintJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Hint>() {
    private val options: JsonReader.Options = JsonReader.Options.of("maxAge", "path")

    /**
     * Uses the boxed Integer type so that a JSON null can be read and kept as a null maxAge.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "maxAge")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "path")

    @Volatile
    private var constructorRef: Constructor<Hint>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Hint").append(')') }

    override fun fromJson(reader: JsonReader): Hint {
        // These starting nulls only reach Hint for names that were present; absent names are
        // filled from Hint's own defaults instead.
        var maxAge: Int? = null
        var path: List<String>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maxAge = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    path = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, JSON with only "path" leaves mask0 at 0xfffffffd, so bit 0 stays set and
        // the defaults constructor gives maxAge 0. An explicit "maxAge": null clears that bit and
        // keeps null instead.
        return if (mask0 == 0xfffffffc.toInt()) {
            Hint(
                maxAge = maxAge,
                path = path
            )
        } else {
            val localConstructor: Constructor<Hint> = this.constructorRef ?:
            Hint::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                maxAge,
                path,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Hint?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxAge")
        // Both names are written even when a value is null; whether a null pair shows up in the
        // output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.maxAge)
        writer.name("path")
        nullableListOfStringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
