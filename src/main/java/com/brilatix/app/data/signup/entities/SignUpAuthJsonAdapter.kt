/*
 * Converts SignUpAuth to and from a JSON object with "token" and "user" keys, passing each value
 * to a nullable adapter Moshi supplies. The constructor parameters have no defaults, so fromJson
 * needs no bitmask or reflective constructor. It starts both values at null, fills those it finds,
 * skips unknown keys and calls the constructor directly.
 */
package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpAuthJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SignUpAuth>() {

        private val options: JsonReader.Options = JsonReader.Options.of(
                "token",
                "user"
        )

        private val nullableStringAdapter: JsonAdapter<String?> =
                moshi.adapter(String::class.java, emptySet(), "token")

        private val nullableSignUpAuthUserAdapter: JsonAdapter<SignUpAuthUser?> =
                moshi.adapter(SignUpAuthUser::class.java, emptySet(), "user")

        /**
         * The capacity 32 equals the length of the text built here: 21 + 10 + 1 characters.
         */
        override fun toString(): String = buildString(32) {
                append("GeneratedJsonAdapter(")
                        .append("SignUpAuth")
                        .append(')')
        }

        /**
         * Missing keys and explicit nulls both end up null; if a key repeats, the last value read
         * wins.
         */
        override fun fromJson(reader: JsonReader): SignUpAuth {
                var token: String? = null
                var user: SignUpAuthUser? = null
                reader.beginObject()
                while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                                0 -> token = nullableStringAdapter.fromJson(reader)
                                1 -> user = nullableSignUpAuthUserAdapter.fromJson(reader)
                                -1 -> {
                                        // Both the name and its value are skipped so the reader
                                        // stops at the next key.
                                        reader.skipName()
                                        reader.skipValue()
                                }
                        }
                }
                reader.endObject()
                return SignUpAuth(
                        token = token,
                        user = user
                )
        }

        override fun toJson(writer: JsonWriter, value_: SignUpAuth?) {
                if (value_ == null) {
                        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("token")
                nullableStringAdapter.toJson(writer, value_.token)
                writer.name("user")
                nullableSignUpAuthUserAdapter.toJson(writer, value_.user)
                writer.endObject()
        }
}
