/*
 * Converts StatusResponse to and from a JSON object with a single status key, passing the value to
 * the ResponseStatus adapter that Moshi supplies. Unknown keys are skipped, and status is
 * required: fromJson throws for a null value as well as for a missing key.
 */
package com.brilatix.app.data.shared.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val responseStatusAdapter: JsonAdapter<ResponseStatus> =
            moshi.adapter(ResponseStatus::class.java, emptySet(), "status")

    /**
     * The capacity of 36 equals the length of the finished text.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StatusResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StatusResponse {
        var status: ResponseStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If status appears more than once, the last value read is kept.
                0 -> status =
                        responseStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatusResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatusResponse?) {
        // A null StatusResponse is rejected; wrapping with nullSafe is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        responseStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
