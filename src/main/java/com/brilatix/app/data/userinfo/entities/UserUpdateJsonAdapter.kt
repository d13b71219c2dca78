/*
 * Reads and writes UserUpdate as a JSON object with Moshi, mapping each snake_case key to one
 * constructor argument. fromJson matches keys against a fixed options table, decodes values
 * through three shared nullable adapters, and records in a bit mask which of the eight keys
 * appeared. When all eight were present the constructor is called directly; otherwise a reflective
 * defaults constructor, cached in a volatile field, fills in the absent ones. toJson writes all
 * eight keys in one fixed order.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserUpdate>() {
    /**
     * A name's index here is both the branch selectName returns in fromJson and the bit it clears
     * in mask0, so reordering names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar_url",
        "is_term_accepted", "is_email_accepted", "default_building_uuid", "first_name",
        "last_name", "buildings_uuid", "set_user_company")

    /**
     * This one adapter serves all four String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatarUrl")

    /**
     * javaObjectType requests boxed Boolean, whose adapter is null-safe, so a JSON null decodes to
     * null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "termsAccepted")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "buildingsUuid")

    /**
     * Looked up on the first partial object and then reused; a race between threads only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserUpdate>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("UserUpdate").append(')')
    }

    override fun fromJson(reader: JsonReader): UserUpdate {
        reader.beginObject()
        var avatarUrl: String? = null
        var termsAccepted: Boolean? = null
        var emailAccepted: Boolean? = null
        var defaultBuildingUuid: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var buildingsUuid: List<String>? = null
        var setUserCompany: Boolean? = null
        // All bits start set, and reading key i clears bit i, so a bit still set afterwards marks
        // an absent key. Example: reading only first_name and last_name clears 0x10 and 0x20,
        // leaving 0xFFFFFFCF.
        var mask0 = -1
        // A key repeated in the object overwrites the earlier value; its bit is already cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the null is kept rather than
                    // the default; because every default is null, both give the same value.
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    termsAccepted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    emailAccepted = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    defaultBuildingUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    buildingsUuid = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    setUserCompany = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 means bits 0 to 7 are all cleared, so every key was seen; the upper 24 bits
        // are never touched.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters were read, invoke the constructor directly.
            @Suppress("UNCHECKED_CAST")
            UserUpdate(
                avatarUrl,
                termsAccepted,
                emailAccepted,
                defaultBuildingUuid,
                firstName,
                lastName,
                buildingsUuid,
                setUserCompany)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<UserUpdate>? = this.constructorRef
            if (localConstructor == null) {
                // The eight property types, then an Int mask and the marker type, must match
                // UserUpdate's defaults constructor exactly, or getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = UserUpdate::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)

                this.constructorRef = localConstructor
            }
            // The constructor applies the declared default for each parameter whose bit in mask0
            // is still set, and the read value for the others.
            localConstructor.newInstance(
                avatarUrl,
                termsAccepted,
                emailAccepted,
                defaultBuildingUuid,
                firstName,
                lastName,
                buildingsUuid,
                setUserCompany,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        // Every name is passed to the writer even for null properties; whether a null key appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("is_term_accepted")
        nullableBooleanAdapter.toJson(writer, value_.termsAccepted)
        writer.name("is_email_accepted")
        nullableBooleanAdapter.toJson(writer, value_.emailAccepted)
        writer.name("default_building_uuid")
        nullableStringAdapter.toJson(writer, value_.defaultBuildingUuid)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("buildings_uuid")
        nullableListOfStringAdapter.toJson(writer, value_.buildingsUuid)
        writer.name("set_user_company")
        nullableBooleanAdapter.toJson(writer, value_.setUserCompany)
        writer.endObject()
    }
}
