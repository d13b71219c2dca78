/*
 * Converts UploadImageResponse to and from a JSON object with a single path key, using a String
 * adapter fetched once from Moshi. Unknown keys are skipped on read, and a missing path gives
 * null.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadImageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("path")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "path")

    override fun toString(): String = "GeneratedJsonAdapter(UploadImageResponse)"

    override fun fromJson(reader: JsonReader): UploadImageResponse {
        var path: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for path and -1 for any other key, and a repeated path key
            // keeps the last value.
            when (reader.selectName(options)) {
                0 -> path = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UploadImageResponse(
                path = path
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadImageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The path key is always written, as JSON null when the field is null, while a null object
        // throws above instead.
        writer.beginObject()
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
