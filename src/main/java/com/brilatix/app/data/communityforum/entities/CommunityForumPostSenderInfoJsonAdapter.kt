/*
 * Maps JSON objects with snake_case keys to and from CommunityForumPostSenderInfo. fromJson reads
 * keys in any order and uses a bitmask to record which of the eight properties appeared. If all
 * eight appeared, it calls the primary constructor. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, so missing properties take their declared defaults. toJson
 * always writes the eight keys in one fixed order.
 */
package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumPostSenderInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityForumPostSenderInfo>() {
    /**
     * The position of each key here is the index selectName returns: 0 for uuid through 7 for
     * is_name_hidden. The when branches and mask bits in fromJson depend on this order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of(
                "uuid",
                "first_name",
                "last_name",
                "email",
                "company_name",
                "avatar_url",
                "is_contactable",
                "is_name_hidden"
            )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null reads as null instead of
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isContactable")

    /**
     * Holds the default-argument constructor after its first reflective lookup so later calls skip
     * it. A race between threads can only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityForumPostSenderInfo>? = null

    /**
     * The capacity 50 is the exact output length: a 21-character prefix, a 28-character type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("CommunityForumPostSenderInfo")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CommunityForumPostSenderInfo {
        var uuid: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var companyName: String? = null
        var avatarUrl: String? = null
        var isContactable: Boolean? = null
        var isNameHidden: Boolean? = null
        // A set bit marks a property that was absent and needs its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and the key and its whole value are skipped. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present key clears its bit even when its value is JSON null, so an
                    // explicit null stays null and is not replaced by the default.
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    companyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    isContactable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    isNameHidden = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is -1 with the low eight bits cleared, which means every property was
        // present. Example: a body with only uuid and email clears 0x1 and 0x8, which gives
        // 0xfffffff6, so the reflective branch runs.
        return if (mask0 ==
            0xffffff00.toInt()) {
            CommunityForumPostSenderInfo(
                uuid = uuid,
                firstName = firstName,
                lastName = lastName,
                email = email,
                companyName = companyName,
                avatarUrl = avatarUrl,
                isContactable = isContactable,
                isNameHidden = isNameHidden
            )
        } else {
            // The signature is the eight property types, then the int mask, then the marker type,
            // which matches Kotlin's default-argument constructor.
            val localConstructor = this.constructorRef ?: CommunityForumPostSenderInfo::
                    class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                uuid,
                firstName,
                lastName,
                email,
                companyName,
                avatarUrl,
                isContactable,
                isNameHidden,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommunityForumPostSenderInfo?) {
        // A null value is rejected here and not written as JSON null. Callers that need nulls wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null field goes through the nullable adapters, and the writer's serializeNulls setting
        // decides whether its key appears.
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("company_name")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("is_contactable")
        nullableBooleanAdapter.toJson(writer, value_.isContactable)
        writer.name("is_name_hidden")
        nullableBooleanAdapter.toJson(writer, value_.isNameHidden)
        writer.endObject()
    }
}
