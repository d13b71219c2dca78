/*
 * Converts ObjectMessage to and from a JSON object with "error" and "statusCode" keys, each
 * handled by a nullable adapter Moshi supplies. fromJson records in a bitmask which keys it read.
 * When both were present it calls the constructor directly; otherwise it uses a cached reflective
 * constructor that applies the class defaults for the missing ones. toJson calls name for both
 * keys in the same order.
 */
package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ObjectMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ObjectMessage>() {
    /**
     * selectName returns 0 for "error", 1 for "statusCode" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error",
            "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "error")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "statusCode")

    @Volatile
    private var constructorRef: Constructor<ObjectMessage>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ObjectMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): ObjectMessage {
        var error: String? = null
        var statusCode: Int? = null
        // Bit 0 stands for error and bit 1 for statusCode; a set bit means that parameter takes
        // its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys clears bits 0 and 1, turning -1 into 0xfffffffc; {"error":"x"} alone
        // gives 0xfffffffe and so takes the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            return ObjectMessage(
                error = error,
                statusCode = statusCode
            )
        } else {
            // The lookup matches the constructor taking both values, the int mask and a marker;
            // the result is cached in constructorRef for later calls.
            val localConstructor: Constructor<ObjectMessage> = this.constructorRef ?:
            ObjectMessage::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            return localConstructor.newInstance(
                error,
                statusCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ObjectMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }
}
