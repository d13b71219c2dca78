/*
 * Converts MiniAppCommand to and from JSON with Moshi, mapping keys such as base_url onto the
 * Kotlin properties. The adapter for each property type is resolved once, from the supplied Moshi,
 * when this adapter is built. fromJson accepts keys in any order. It then either calls the primary
 * constructor directly or, when an optional key was absent, calls Kotlin's synthetic defaults
 * constructor through a cached reflective handle. toJson always writes the seven keys in one fixed
 * order.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.data.api.annotations.RequestPayload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MiniAppCommandJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiniAppCommand>() {
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MiniAppCommand").append(')')
    }

    /**
     * The order of the keys fixes the indices that selectName returns below, from verb at 0 to
     * payload at 6, so any reordering here must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verb", "base_url", "rurl", "params",
        "headers", "operation", "payload")

    private val verbAdapter: JsonAdapter<Verb> = moshi.adapter(Verb::class.java, emptySet(), "verb")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "baseUrl")

    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "params")

    private val nullableOperationAdapter: JsonAdapter<Operation?> = moshi.adapter(Operation::class.java,
        emptySet(), "operation")

    /**
     * Payload values go through whatever adapter this Moshi has for Any qualified with
     * RequestPayload, not through the plain Any adapter.
     */
    private val nullableAnyAtRequestPayloadAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        setOf(RequestPayload()), "payload")

    /**
     * Caches the reflective constructor lookup. Concurrent first calls may each perform the lookup
     * and store an equivalent handle.
     */
    @Volatile
    private var constructorRef: Constructor<MiniAppCommand>? = null

    override fun fromJson(reader: JsonReader): MiniAppCommand {
        var verb: Verb? = null
        var baseUrl: String? = null
        var rurl: String? = null
        var params: Map<String, String>? = null
        var headers: Map<String, String>? = null
        var operation: Operation? = null
        var payload: Any? = null
        // A set bit i tells the defaults constructor to use the declared default for parameter i.
        // All bits start set, and each optional key that is read clears its bit, even when its
        // value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for a required key fails here with unexpectedNull, while a
                    // key that never appears is reported after the loop as missingProperty. A
                    // repeated key overwrites the earlier value.
                    verb = verbAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verb", "verb", reader)
                }

                1 -> {
                    baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl", "base_url", reader)
                }

                2 -> {
                    rurl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rurl", "rurl", reader)
                }

                // Clears bit 3 (value 8) for params; the next lines clear bits 4, 5 and 6 (16, 32
                // and 64) for headers, operation and payload.
                3 -> mask = mask and 0xfffffff7.toInt().also { params = nullableMapOfStringStringAdapter.fromJson(reader) }
                4 -> mask = mask and 0xffffffef.toInt().also { headers = nullableMapOfStringStringAdapter.fromJson(reader) }
                5 -> mask = mask and 0xffffffdf.toInt().also { operation = nullableOperationAdapter.fromJson(reader) }
                6 -> mask = mask and 0xffffffbf.toInt().also { payload = nullableAnyAtRequestPayloadAdapter.fromJson(reader) }
                -1 -> {
                    // Unknown keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every optional property was present, so no defaults are needed.
        if (mask == -121) {
            // -1 minus (8+16+32+64) gives -121, meaning all four optional bits are cleared; the
            // casts only satisfy the compiler.
            @Suppress("UNCHECKED_CAST")
            return MiniAppCommand(verb = verb ?: throw Util.missingProperty("verb", "verb", reader),
                baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "base_url", reader), rurl = rurl ?:
                    throw Util.missingProperty("rurl", "rurl", reader), params = params as Map<String, String>?, headers
                    = headers as Map<String, String>?, operation = operation, payload = payload)
        } else {
            // Bits that are still set make the defaults constructor substitute defaults for the
            // absent parameters; for example, JSON with only verb, base_url and rurl leaves mask
            // at -1.
            val localConstructor: Constructor<MiniAppCommand> = this.constructorRef
                ?: MiniAppCommand::class.java.getDeclaredConstructor(Verb::class.java, String::class.java,
                String::class.java, Map::class.java, Map::class.java, Operation::class.java, Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(verb ?: throw Util.missingProperty("verb", "verb", reader),
                baseUrl ?: throw Util.missingProperty("baseUrl", "base_url", reader), rurl
                    ?: throw Util.missingProperty("rurl", "rurl", reader),
                params, headers, operation, payload, mask, null)  }
    }

    override fun toJson(writer: JsonWriter, value_: MiniAppCommand?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in " +
                ".nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("verb")
        verbAdapter.toJson(writer, value_.verb)
        writer.name("base_url")
        stringAdapter.toJson(writer, value_.baseUrl)
        writer.name("rurl")
        stringAdapter.toJson(writer, value_.rurl)
        writer.name("params")
        nullableMapOfStringStringAdapter.toJson(writer, value_.params)
        writer.name("headers")
        nullableMapOfStringStringAdapter.toJson(writer, value_.headers)
        writer.name("operation")
        nullableOperationAdapter.toJson(writer, value_.operation)
        writer.name("payload")
        nullableAnyAtRequestPayloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
