/*
 * Reads and writes UserInfoAccount as a JSON object with id and landlord keys, using one nullable
 * String adapter for both fields. fromJson accepts the keys in any order, skips unknown ones and
 * leaves missing ones null. toJson writes both keys, including nulls.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserInfoAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoAccount>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "landlord")

    /**
     * Both id and landlord are nullable strings, so this one adapter reads and writes both of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(UserInfoAccount)"

    override fun fromJson(reader: JsonReader): UserInfoAccount {
        var id: String? = null
        var landlord: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> landlord = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject fails unless the reader is at the object's closing brace, so it must come
        // after the loop has consumed every name and value.
        reader.endObject()
        return UserInfoAccount(
                id = id,
                landlord = landlord
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserInfoAccount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("landlord")
        nullableStringAdapter.toJson(writer, value_.landlord)
        writer.endObject()
    }
}
