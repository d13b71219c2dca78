/*
 * Reads and writes Farm as a JSON object with the keys url and description, using one shared
 * nullable-string adapter for both values. While reading, fromJson records in a bitmask which keys
 * appeared. When both appeared it calls the normal constructor. Otherwise it calls Kotlin's
 * synthetic defaults constructor, which is looked up by reflection once and then cached, so absent
 * keys get the empty-string defaults. Unknown keys are skipped. toJson writes both fields in order
 * and rejects a null Farm.
 */
package com.brilatix.app.data.farms.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FarmJsonAdapter(moshi: Moshi) : JsonAdapter<Farm>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "url", "description"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Farm>? = null

    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Farm").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Farm {

        return try {
            reader.beginObject()
            var url: String? = null
            var description: String? = null
            // Every bit starts set. A cleared bit marks a key that was read, even when its JSON
            // value was null.
            var mask = -1
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        url = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffffffe.toInt()
                    }
                    1 -> {
                        description = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffffffd.toInt()
                    }
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // 0xfffffffc means bits 0 and 1 are both cleared. If only url is present, the mask
            // stays 0xfffffffe, and the set bit 1 tells the defaults constructor to use "" for
            // description.
            if (mask == 0xfffffffc.toInt()) {
                Farm(
                        url = url,
                        description = description
                )
            } else {
                // Missing fields fall back to the synthetic defaults constructor
                val localConstructor = constructorRef ?: Farm::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // The constructor is cached so the reflective lookup runs only for the first
                    // object that is missing a key.
                    constructorRef = it
                }
                // The trailing null fills the marker parameter, which only distinguishes this
                // synthetic constructor's signature from the normal one.
                localConstructor.newInstance(
                        url,
                        description,
                        mask,
                        null
                )
            }
        } catch (t: Throwable) {
            throw rethrow<Throwable>(t)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Farm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * The unchecked cast does nothing at runtime, and e is thrown unchanged, so fromJson callers
     * see the original exception.
     */
    private fun <T : Throwable> rethrow(e: Throwable): Throwable {
        e as T
        throw e
    }
}
