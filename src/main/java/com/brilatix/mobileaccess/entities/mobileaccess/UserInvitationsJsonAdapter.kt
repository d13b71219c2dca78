/*
 * Converts UserInvitations objects to and from JSON with Moshi, using the keys id, invitationCode,
 * email and expiration. fromJson walks the object's keys, hands each value to a nullable Long or
 * String adapter, and clears a bit in a mask for every key it reads. toJson writes the four keys
 * in a fixed order. If any key was missing, reading builds the object through a reflected
 * constructor that is looked up once and then cached in a volatile field.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserInvitationsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInvitations>() {

    /**
     * The option indexes 0 to 3 match the when branches and mask bits in fromJson, so reordering
     * these keys means reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "invitationCode", "email", "expiration",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    /**
     * One String adapter serves all three string properties; "invitationCode" is only the name
     * passed to moshi.adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "invitationCode")

    @Volatile
    private var constructorRef: Constructor<UserInvitations>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UserInvitations").append(')')
    }

    override fun fromJson(reader: JsonReader): UserInvitations {
        var id: Long? = null
        var invitationCode: String? = null
        var email: String? = null
        var expiration: String? = null
        // A cleared bit marks a property that was read from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    invitationCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    email = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    expiration = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8).inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four keys read, -1 with bits 1, 2, 4 and 8 cleared equals 0xfffffff0, so the
        // plain constructor runs. If email is missing, the mask is 0xfffffff4 and the fallback
        // path runs instead.
        if (mask0 == 0xfffffff0.toInt()) {
            return UserInvitations(
                id = id,
                invitationCode = invitationCode,
                email = email,
                expiration = expiration,
            )
        } else {
            // The trailing Int and marker parameters let the constructor apply UserInvitations'
            // default values to each property whose mask bit is still set.
            val constructorRef = this.constructorRef
                ?: UserInvitations::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructorRef.newInstance(
                id,
                invitationCode,
                email,
                expiration,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserInvitations?) {
        // A null value is rejected rather than written; callers who need nulls must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value_.id)
        writer.name("invitationCode")
        this.nullableStringAdapter.toJson(writer, value_.invitationCode)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value_.email)
        writer.name("expiration")
        this.nullableStringAdapter.toJson(writer, value_.expiration)
        writer.endObject()
    }
}
