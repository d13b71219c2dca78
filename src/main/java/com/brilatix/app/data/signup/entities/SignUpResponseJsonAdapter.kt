/*
 * Converts SignUpResponse to and from JSON with Moshi. fromJson reads the four known keys in any
 * order, skips unknown ones and records which keys appeared in a bitmask. When all four appeared
 * it calls the public constructor. Otherwise it passes the mask to a reflected defaults
 * constructor that is cached in constructorRef. toJson always writes all four keys in a fixed
 * order.
 */
package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpResponse>() {
    /**
     * The index of each name here is the selectName result that fromJson matches as 0 to 3, so
     * reordering these names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "path",
        "statusCode", "timestamp")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "statusCode")

    /**
     * The constructor is looked up on the first payload that lacks a key and reused afterwards,
     * and volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SignUpResponse>? = null

    /**
     * The capacity of 36 is the exact length: 21 characters of prefix, 14 of class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SignUpResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SignUpResponse {
        var message: String? = null
        var path: String? = null
        var statusCode: Int? = null
        var timestamp: String? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // A key sent as JSON null still clears its bit, so the field stays null
                    // instead of taking its default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value have to be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if only message and statusCode arrive, mask is 0xfffffffa, so bits 1 and 3
        // stay set and path and timestamp take their defaults. If all four keys arrive, mask is
        // 0xfffffff0.
        return if (mask == 0xfffffff0.toInt()) {
            SignUpResponse(
                message = message,
                path = path,
                statusCode = statusCode,
                timestamp = timestamp
            )
        } else {
            // Missing fields fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<SignUpResponse> = this.constructorRef ?:
                    SignUpResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaObjectType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                message,
                path,
                statusCode,
                timestamp,
                mask,
                null
            )
        }
    }

    /**
     * Null properties are still handed to the adapters, and Moshi's writer drops their names
     * unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: SignUpResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
