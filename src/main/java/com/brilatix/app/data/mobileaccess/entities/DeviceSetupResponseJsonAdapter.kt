/*
 * Reads and writes DeviceSetupResponse as a JSON object with six keys. fromJson stores each
 * recognized value in a local and clears one mask bit for each defaulted property it finds. It
 * calls the plain constructor when all five defaulted keys appeared, and otherwise uses a cached
 * reflective defaults constructor. The nested credential is parsed and written by the Credential
 * adapter obtained from Moshi, so that adapter's null and missing-id rules apply inside this
 * object too. toJson emits all six keys in a fixed order.
 */
package com.brilatix.app.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeviceSetupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceSetupResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "invitationCode",
        "status", "createdDate", "expirationDate", "credential")

    /**
     * id may hold any JSON value, because Moshi's Any adapter yields maps, lists, strings,
     * doubles, booleans or null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "invitationCode")

    private val nullableCredentialAdapter: JsonAdapter<Credential?> =
        moshi.adapter(Credential::class.java, emptySet(), "credential")

    /**
     * Filled on the first parse that finds a defaulted key missing, and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<DeviceSetupResponse>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DeviceSetupResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceSetupResponse {
        var id: Any? = null
        var invitationCode: String? = null
        var status: String? = null
        var createdDate: String? = null
        var expirationDate: String? = null
        var credential: Credential? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No mask bit and no null check apply here, so an absent or null id simply
                    // stays null.
                    id = nullableAnyAdapter.fromJson(reader)
                }
                1 -> {
                    invitationCode = nullableStringAdapter.fromJson(reader)
                    // Bits 1 to 5 track invitationCode through credential in parameter order. Bit
                    // 0 belongs to id and is never cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    credential = nullableCredentialAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is the mask with bits 1 to 5 cleared. For example, {"id":7,"status":null}
        // clears only bit 2 and gives 0xfffffffb, so the defaults path runs. There,
        // invitationCode, createdDate and expirationDate become "", status stays null and
        // credential takes its null default.
        if (mask0 == 0xffffffc1.toInt()) return DeviceSetupResponse(
            id = id,
            invitationCode = invitationCode,
            status = status,
            createdDate = createdDate,
            expirationDate = expirationDate,
            credential = credential,
        )

        var constructor: Constructor<DeviceSetupResponse>? = this.constructorRef
        if (constructor == null) {
            constructor = DeviceSetupResponse::class.java.getDeclaredConstructor(Any::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Credential::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Missing keys take the class defaults because their bits are still set in mask0, and the
        // trailing null fills the marker parameter.
        return constructor.newInstance(
            id,
            invitationCode,
            status,
            createdDate,
            expirationDate,
            credential,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceSetupResponse?) {
        // Null values are refused, as in the other adapters, so nullable values need this adapter
        // wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableAnyAdapter.toJson(writer, value_.id)
        writer.name("invitationCode")
        nullableStringAdapter.toJson(writer, value_.invitationCode)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("createdDate")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("credential")
        nullableCredentialAdapter.toJson(writer, value_.credential)
        writer.endObject()
    }
}
