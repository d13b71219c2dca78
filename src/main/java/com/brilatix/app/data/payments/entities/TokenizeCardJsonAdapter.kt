/*
 * Converts between TokenizeCard and a JSON object whose one required "data" key holds a nested
 * object. Reading and writing that nested object is left to the TokenizeCardData adapter obtained
 * from Moshi. This class only walks the outer object, skips unknown keys and rejects a null or
 * missing "data" with an exception.
 */
package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TokenizeCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenizeCard>() {

    private val options = JsonReader.Options.of("data")
    /**
     * Fetched once at construction and shared by fromJson and toJson, so both directions use the
     * same nested format.
     */
    private val tokenizeCardDataAdapter = moshi.adapter<TokenizeCardData>(
        TokenizeCardData::class.java,
        emptySet(),
        "data"
    )

    /**
     * Capacity 34 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 12
     * for "TokenizeCard" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TokenizeCard").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenizeCard {
        reader.beginObject()
        var data: TokenizeCardData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = tokenizeCardDataAdapter.fromJson(reader)
                    // In the error, "data_" is the name given for the property and "data" is the
                    // JSON key.
                    if (data == null) throw Util.unexpectedNull(
                        "data_",
                        "data",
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
        return TokenizeCard(
            data = data ?: throw Util.missingProperty(
                "data_",
                "data",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenizeCard?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        tokenizeCardDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
