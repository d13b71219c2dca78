/*
 * Converts MiniAppRequestBody to and from a JSON object with the six keys command, timestamp, ver,
 * transaction, meta and headers. The constructor fetches one child adapter per value type from the
 * given Moshi instance, and both fromJson and toJson hand each key's value to the matching child.
 * Reading is strict: every known key must be present and non-null, while unknown keys are skipped.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MiniAppRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiniAppRequestBody>() {
    /**
     * The order of names here fixes the index that selectName returns in fromJson, so 0 is command
     * and 5 is headers; reordering this list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("command", "timestamp", "ver",
        "transaction", "meta", "headers")

    private val miniAppCommandAdapter: JsonAdapter<MiniAppCommand> =
        moshi.adapter(MiniAppCommand::class.java, emptySet(), "command")

    /**
     * This one String adapter serves timestamp, ver and transaction alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timestamp")

    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(),
        "meta")

    /**
     * Types.newParameterizedType builds Map<String, String> as a runtime type, since a plain class
     * literal cannot carry the two type arguments.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "headers")

    override fun toString(): String {
        val sb = java.lang.StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("MiniAppRequestBody").append(')')
        return sb.toString()
    }

    /**
     * Locals start as null and are filled as keys arrive in any order; a key that appears twice
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): MiniAppRequestBody {
        reader.beginObject()
        var command: MiniAppCommand? = null
        var timestamp: String? = null
        var ver: String? = null
        var transaction: String? = null
        var meta: Meta? = null
        var headers: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key fails at once through unexpectedNull,
                // before the missing-key checks below are reached.
                0 -> command = miniAppCommandAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("command", "command", reader)
                1 -> timestamp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                2 -> ver = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ver", "ver", reader)
                3 -> transaction = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transaction", "transaction", reader)
                4 -> meta = metaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("meta", "meta", reader)
                5 -> headers = mapOfStringStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("headers", "headers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects or arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and missingProperty throws; for example, an
        // object holding only command and timestamp fails on ver, the first absent field checked.
        return MiniAppRequestBody(
            command = command ?: throw Util.missingProperty("command", "command", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                reader),
            ver = ver ?: throw Util.missingProperty("ver", "ver", reader),
            transaction = transaction ?: throw Util.missingProperty("transaction",
                "transaction", reader),
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
            headers = headers ?: throw Util.missingProperty("headers", "headers", reader)
        )
    }

    /**
     * Writes all six keys in the same fixed order every time, each through the child adapter for
     * its type.
     */
    override fun toJson(writer: JsonWriter, value_: MiniAppRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("command")
        miniAppCommandAdapter.toJson(writer, value_.command)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("ver")
        stringAdapter.toJson(writer, value_.ver)
        writer.name("transaction")
        stringAdapter.toJson(writer, value_.transaction)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("headers")
        mapOfStringStringAdapter.toJson(writer, value_.headers)
        writer.endObject()
    }
}
