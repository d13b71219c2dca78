/*
 * Converts between TokenizeCardData and a JSON object with a single required "token" string.
 * fromJson walks the object's names, keeps "token", skips every other name and builds the value
 * once the object closes; toJson writes the one field back. A null or absent "token" makes parsing
 * fail with Moshi's JsonDataException, which names the property and the reader's path.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenizeCardDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenizeCardData>() {

    private val options = JsonReader.Options.of("token")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "token")

    /**
     * Capacity 38 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 16
     * for "TokenizeCardData" and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TokenizeCardData").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenizeCardData {
        reader.beginObject()
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If "token" appears more than once, the last value wins, because each match
                    // overwrites token.
                    token = stringAdapter.fromJson(reader)
                    if (token == null) throw Util.unexpectedNull(
                        "token", "token",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TokenizeCardData(
            token = token ?: throw Util.missingProperty(
                "token",
                "token", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenizeCardData?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
