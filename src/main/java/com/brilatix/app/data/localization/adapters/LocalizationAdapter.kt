/*
 * Moshi adapter pair that turns a localization download into a Map<String, String> and back.
 * fromJson walks the top-level object once and keeps each value as text. toJson writes every value
 * as a JSON string, so numbers and booleans read earlier come back quoted.
 */
package com.brilatix.app.data.localization.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * Reads a localization file, a flat JSON object of key to translated text, into a map. Numbers
 * and booleans are kept as their text; null values and nested objects or arrays are skipped.
 */
class LocalizationAdapter {

    @FromJson
    fun fromJson(reader: JsonReader): Map<String, String> {
        // LinkedHashMap keeps the file's key order; a repeated key overwrites the earlier value
        // but keeps its first position.
        val values = LinkedHashMap<String, String>()
        // A top-level value that is not an object makes beginObject throw, so nothing is returned
        // for such input.
        reader.beginObject()
        while (reader.hasNext()) {
            val key = reader.nextName()
            when (reader.peek()) {
                JsonReader.Token.STRING, JsonReader.Token.NUMBER -> values[key] = reader.nextString()
                JsonReader.Token.BOOLEAN -> values[key] = reader.nextBoolean().toString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return values
    }

    @ToJson
    fun toJson(writer: JsonWriter, values: Map<String, String>) {
        writer.beginObject()
        values.forEach { (key, value) ->
            writer.name(key).value(value)
        }
        writer.endObject()
    }
}
