/*
 * Reads and writes PasswordHasBeenUsedError as a JSON object with four known keys, with each value
 * handed to a nullable adapter that is fetched once from Moshi at construction. fromJson stores
 * values in local variables in whatever order the keys arrive, then builds the object after the
 * closing brace. toJson writes all four keys in a fixed order, including those whose value is
 * null.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PasswordHasBeenUsedErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PasswordHasBeenUsedError>() {
    /**
     * selectName returns a key's index in this list, so the order must match the when branches in
     * fromJson: 0 is statusCode and 3 is message.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "timestamp",
            "path", "message")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "timestamp")

    private val nullableMessageAdapter: JsonAdapter<Message?> =
            moshi.adapter(Message::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(PasswordHasBeenUsedError)"

    override fun fromJson(reader: JsonReader): PasswordHasBeenUsedError {
        var statusCode: Int? = null
        var timestamp: String? = null
        var path: String? = null
        var message: Message? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the input leaves its variable null, and a repeated key overwrites
            // the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> statusCode = nullableIntAdapter.fromJson(reader)
                1 -> timestamp = nullableStringAdapter.fromJson(reader)
                2 -> path = nullableStringAdapter.fromJson(reader)
                3 -> message = nullableMessageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the reader would be left
                    // on the value when the loop expects the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PasswordHasBeenUsedError(
                statusCode = statusCode,
                timestamp = timestamp,
                path = path,
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: PasswordHasBeenUsedError?) {
        // A null object is rejected here, so callers that need to write null must use the nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("message")
        nullableMessageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
