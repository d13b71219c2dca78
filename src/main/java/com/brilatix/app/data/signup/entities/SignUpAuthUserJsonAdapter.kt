/*
 * Converts SignUpAuthUser to and from JSON objects through Moshi's streaming reader and writer.
 * The constructor fetches three shared nullable adapters from Moshi once: one for String, one for
 * Boolean and one for Long. fromJson matches each key against a fixed options table by index,
 * collects the values in locals and builds the data class when the object closes. Unknown keys are
 * skipped and missing keys stay null, while toJson writes the same fourteen keys in a fixed order.
 */
package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpAuthUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpAuthUser>() {

    /**
     * The position of each name is the index that selectName returns, so the branches in fromJson
     * depend on this exact order; for example, "uuid" is at index 13. A new key needs both an
     * entry appended here and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar_url",
        "confirmed",
        "created_at",
        "email",
        "first_name",
        "hero_image_url",
        "id",
        "last_name",
        "password",
        "signup_app_brand",
        "slug",
        "test",
        "updated_at",
        "uuid"
    )

    /**
     * This one adapter serves all eleven String fields. The last argument only supplies a property
     * name for error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "avatarUrl"
    )

    /**
     * javaObjectType selects java.lang.Boolean rather than primitive boolean, so the adapter can
     * yield null. It is shared by confirmed and test.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "confirmed"
    )

    /**
     * Boxed Long for the same reason, used only for id.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * The capacity of 36 equals the length of the built text (21 + 14 + 1), so the builder never
     * has to grow.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SignUpAuthUser").append(')')
    }

    /**
     * The reader must be positioned at the start of an object, because beginObject throws on
     * anything else, including a JSON null.
     */
    override fun fromJson(reader: JsonReader): SignUpAuthUser {
        reader.beginObject()

        // Each local starts at null, so an absent key leaves its property null, and a repeated key
        // overwrites the earlier value.
        var avatarUrl: String? = null
        var confirmed: Boolean? = null
        var createdAt: String? = null
        var email: String? = null
        var firstName: String? = null
        var heroImageUrl: String? = null
        var id: Long? = null
        var lastName: String? = null
        var password: String? = null
        var signUpAppBrand: String? = null
        var slug: String? = null
        var test: Boolean? = null
        var updatedAt: String? = null
        var uuid: String? = null

        while (reader.hasNext()) {
            // selectName consumes a matched name and returns its index in options, or returns -1
            // without consuming the name when it does not match.
            when (reader.selectName(options)) {
                0 -> avatarUrl = nullableStringAdapter.fromJson(reader)
                1 -> confirmed = nullableBooleanAdapter.fromJson(reader)
                2 -> createdAt = nullableStringAdapter.fromJson(reader)
                3 -> email = nullableStringAdapter.fromJson(reader)
                4 -> firstName = nullableStringAdapter.fromJson(reader)
                5 -> heroImageUrl = nullableStringAdapter.fromJson(reader)
                6 -> id = nullableLongAdapter.fromJson(reader)
                7 -> lastName = nullableStringAdapter.fromJson(reader)
                8 -> password = nullableStringAdapter.fromJson(reader)
                9 -> signUpAppBrand = nullableStringAdapter.fromJson(reader)
                10 -> slug = nullableStringAdapter.fromJson(reader)
                11 -> test = nullableBooleanAdapter.fromJson(reader)
                12 -> updatedAt = nullableStringAdapter.fromJson(reader)
                13 -> uuid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name must be skipped before its value. skipValue discards the
                    // whole value, nested objects included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace, leaving the caller's reader positioned after this object.
        reader.endObject()
        return SignUpAuthUser(
            avatarUrl = avatarUrl,
            confirmed = confirmed,
            createdAt = createdAt,
            email = email,
            firstName = firstName,
            heroImageUrl = heroImageUrl,
            id = id,
            lastName = lastName,
            password = password,
            signUpAppBrand = signUpAppBrand,
            slug = slug,
            test = test,
            updatedAt = updatedAt,
            uuid = uuid,
        )
    }

    /**
     * Writes all fourteen keys in the options order, passing null properties to their nullable
     * adapters as they are.
     */
    override fun toJson(writer: JsonWriter, value_: SignUpAuthUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("confirmed")
        nullableBooleanAdapter.toJson(writer, value_.confirmed)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("hero_image_url")
        nullableStringAdapter.toJson(writer, value_.heroImageUrl)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("password")
        nullableStringAdapter.toJson(writer, value_.password)
        writer.name("signup_app_brand")
        nullableStringAdapter.toJson(writer, value_.signUpAppBrand)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("test")
        nullableBooleanAdapter.toJson(writer, value_.test)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        // Closes the object opened by beginObject; without this call the writer would be left
        // inside an unfinished object.
        writer.endObject()
    }
}
