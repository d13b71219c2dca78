/*
 * Reads and writes MACInvitationResponse as a JSON object with one "data" key, handing the list to
 * a Moshi adapter for List<UserInvitations>. fromJson records in a bit mask which constructor
 * parameters were supplied, then picks either the plain constructor or a reflected constructor
 * that fills defaults. toJson always writes the "data" name, even when the list is null.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MACInvitationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MACInvitationResponse>() {
    /**
     * From selectName, index 0 means the key was "data" and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfUserInvitationsAdapter: JsonAdapter<List<UserInvitations>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UserInvitations::class.java),
            emptySet(), "data")

    /**
     * Caches the reflective lookup; volatile makes it visible across threads, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MACInvitationResponse>? = null

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("MACInvitationResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): MACInvitationResponse {
        // A set bit marks a parameter missing from the JSON, so -1 means all are missing; reading
        // "data" clears bit 0, giving -2.
        var mask0 = -1
        var data: List<UserInvitations>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfUserInvitationsAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means "data" was present, even as a JSON null, so the value read goes straight to the
        // constructor.
        if (mask0 == -2) {
            return MACInvitationResponse(
                data = data
            )
        }
        // Reached only when "data" was absent; the mask tells this constructor to use the declared
        // default, null.
        val constructorRef = this.constructorRef ?:
            MACInvitationResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return constructorRef.newInstance(
            data,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MACInvitationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfUserInvitationsAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
