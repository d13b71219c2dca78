/*
 * Reads and writes MiniApp as a JSON object with the two string keys mapp and mappver, using one
 * String adapter from the supplied Moshi for both. Unknown keys are skipped, and both properties
 * must be present and non-null when reading.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MiniAppJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiniApp>() {
    /**
     * 29 is the exact length of "GeneratedJsonAdapter(MiniApp)".
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("MiniApp").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("mapp", "mappver")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "mapp")

    override fun fromJson(reader: JsonReader): MiniApp {
        var mapp: String? = null
        var mappver: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either key throws unexpectedNull at once, and a repeated key
                    // keeps its last value.
                    mapp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mapp", "mapp", reader)
                }

                1 -> {
                    mappver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mappver", "mappver", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Whether a key is absent is known only once the whole object has been consumed, so
        // missingProperty is thrown here rather than inside the loop.
        return MiniApp(mapp = mapp ?: throw Util.missingProperty("mapp", "mapp", reader), mappver
            = mappver ?: throw Util.missingProperty("mappver", "mappver", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MiniApp?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("mapp")
        stringAdapter.toJson(writer, value_.mapp)
        writer.name("mappver")
        stringAdapter.toJson(writer, value_.mappver)
        writer.endObject()
    }
}
