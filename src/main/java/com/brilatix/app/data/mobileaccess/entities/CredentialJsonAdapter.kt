/*
 * Reads and writes Credential objects as JSON objects with seven keys, and maps the key
 * "partnumberFriendlyName" to the partNumberFriendlyName property. fromJson stores each recognized
 * value in a local and records in a bit mask which defaulted properties appeared. It then builds
 * the object either through the plain constructor or through a reflective defaults constructor
 * held in a cache. toJson writes every property back in a fixed order, nulls included. The three
 * delegate adapters come from the Moshi instance passed in, and the cached constructor is the only
 * state kept between calls.
 */
package com.brilatix.app.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CredentialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Credential>() {
    /**
     * selectName returns an index into this list, so the numbers in the when branches of fromJson
     * must keep matching these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "partNumber",
        "partnumberFriendlyName", "cardNumber", "status", "credentialType", "isSuspend")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    /**
     * One nullable String adapter serves all five String properties, even though it is requested
     * under the name partNumber.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "partNumber")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuspend")

    @Volatile
    private var constructorRef: Constructor<Credential>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Credential").append(')')
    }

    override fun fromJson(reader: JsonReader): Credential {
        var id: Long? = null
        var partNumber: String? = null
        var partNumberFriendlyName: String? = null
        var cardNumber: String? = null
        var status: String? = null
        var credentialType: String? = null
        var isSuspend: Boolean? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null for id is rejected here, while an absent id is caught
                    // later by missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    partNumber = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, and each later branch clears the next bit up to bit 6. Bit n
                    // stands for the n-th constructor parameter, counting id as 0.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    partNumberFriendlyName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    credentialType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isSuspend = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so extra fields
                    // do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff81 is -1 with bits 1 to 6 cleared, meaning all six defaulted keys were present
        // and no reflection is needed. For example, an object missing only "isSuspend" leaves bit
        // 6 set, gives 0xffffffc1, and falls through to the reflective path.
        if (mask0 == 0xffffff81.toInt()) return Credential(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            partNumber = partNumber,
            partNumberFriendlyName = partNumberFriendlyName,
            cardNumber = cardNumber,
            status = status,
            credentialType = credentialType,
            isSuspend = isSuspend,
        )

        var constructor: Constructor<Credential>? = this.constructorRef
        if (constructor == null) {
            // Looks up Kotlin's defaults constructor, which takes the seven property types, then
            // the Int mask, then the marker parameter. A set bit in the mask makes Credential use
            // its declared default for that parameter.
            constructor = Credential::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // mask0 is passed unchanged, so values the JSON supplied, even explicit nulls, are kept,
        // and only missing properties take their defaults.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            partNumber,
            partNumberFriendlyName,
            cardNumber,
            status,
            credentialType,
            isSuspend,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Credential?) {
        // Null values are refused, so callers that need them must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("partNumber")
        nullableStringAdapter.toJson(writer, value_.partNumber)
        writer.name("partnumberFriendlyName")
        nullableStringAdapter.toJson(writer, value_.partNumberFriendlyName)
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("credentialType")
        nullableStringAdapter.toJson(writer, value_.credentialType)
        writer.name("isSuspend")
        nullableBooleanAdapter.toJson(writer, value_.isSuspend)
        writer.endObject()
    }
}
