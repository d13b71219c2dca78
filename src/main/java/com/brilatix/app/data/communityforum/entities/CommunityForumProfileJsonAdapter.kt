/*
 * Maps JSON objects to and from CommunityForumProfile. fromJson clears one mask bit for each of
 * the six keys it meets. When all six appear it calls the primary constructor; otherwise it calls
 * the default-argument constructor through reflection, so absent fields become "" or false. toJson
 * writes all six keys in the order of options. The reflective constructor is looked up once and
 * cached in constructorRef.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityForumProfile>() {
    /**
     * selectName returns each key's position in this list, from 0 for first_name to 5 for
     * is_contactable. The branches and bits in fromJson follow this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                "first_name",
                "last_name",
                "email",
                "avatar_url",
                "is_name_hidden",
                "is_contactable"
            )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNameHidden")

    /**
     * Stays null until an incomplete object is first read, then holds the reflective constructor
     * for every later read.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityForumProfile>? = null

    /**
     * 43 is the exact length of the result: 21 characters of prefix, 21 of type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("CommunityForumProfile")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityForumProfile {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var avatarUrl: String? = null
        var isNameHidden: Boolean? = null
        var isContactable: Boolean? = null
        // A set bit marks a property that was absent and needs its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The bit is cleared even for a JSON null, so an explicit null overrides the
                    // "" default.
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    isNameHidden = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    isContactable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning all keys were present. Example:
        // a body with only first_name gives 0xfffffffe, so the other five fields take their
        // defaults.
        return if (mask0 ==
            0xffffffc0.toInt()) {
            CommunityForumProfile(
                firstName = firstName,
                lastName = lastName,
                email = email,
                avatarUrl = avatarUrl,
                isNameHidden = isNameHidden,
                isContactable = isContactable
            )
        } else {
            val localConstructor = this.constructorRef ?: CommunityForumProfile::
                    class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which parameters to default, and the trailing null fills
            // the marker parameter.
            localConstructor.newInstance(
                firstName,
                lastName,
                email,
                avatarUrl,
                isNameHidden,
                isContactable,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommunityForumProfile?) {
        // Null input throws here; nullSafe() is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("is_name_hidden")
        nullableBooleanAdapter.toJson(writer, value_.isNameHidden)
        writer.name("is_contactable")
        nullableBooleanAdapter.toJson(writer, value_.isContactable)
        writer.endObject()
    }
}
