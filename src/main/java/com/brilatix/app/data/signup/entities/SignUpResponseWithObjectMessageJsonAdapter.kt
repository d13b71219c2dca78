/*
 * Converts SignUpResponseWithObjectMessage to and from JSON with Moshi. The message key is decoded
 * by the ObjectMessage adapter, while path, statusCode and timestamp use the string and int
 * adapters. fromJson accepts keys in any order, skips unknown ones and clears one mask bit per key
 * seen. A fully cleared low nibble selects the public constructor. Any other mask goes to a cached
 * reflected constructor, which substitutes null for each missing key.
 */
package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpResponseWithObjectMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignUpResponseWithObjectMessage>() {
    /**
     * The position of each name here gives the selectName index, so message is 0 and timestamp is
     * 3, and the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "path",
        "statusCode", "timestamp")

    private val nullableObjectMessageAdapter: JsonAdapter<ObjectMessage?> =
        moshi.adapter(ObjectMessage::class.java, emptySet(), "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "path")

    /**
     * The boxed Integer class lets a JSON null for statusCode decode to null instead of failing as
     * a primitive int would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "statusCode")

    /**
     * The constructor is fetched on the first payload with a missing key, and volatile lets other
     * threads see the cached reference.
     */
    @Volatile
    private var constructorRef: Constructor<SignUpResponseWithObjectMessage>? = null

    /**
     * The capacity of 53 matches the result exactly: 21 characters of prefix, 31 of class name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SignUpResponseWithObjectMessage").append(')')
    }

    override
    fun fromJson(reader: JsonReader): SignUpResponseWithObjectMessage {
        var message: ObjectMessage? = null
        var path: String? = null
        var statusCode: Int? = null
        var timestamp: String? = null
        // Each cleared bit marks a field that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = nullableObjectMessageAdapter.fromJson(reader)
                    // If the key repeats, the later value overwrites the earlier one, and clearing
                    // the same bit again leaves the mask unchanged.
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
                    // The name is still unread after a -1 from selectName, so it and its whole
                    // value, nested objects included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if the body holds only message, mask ends as 0xfffffffe, so path,
        // statusCode and timestamp take their null defaults through the branch below.
        return if (mask == 0xfffffff0.toInt()) {
            SignUpResponseWithObjectMessage(
                message = message,
                path = path,
                statusCode = statusCode,
                timestamp = timestamp
            )
        } else {
            // Missing fields fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<SignUpResponseWithObjectMessage> = this.constructorRef
                ?: SignUpResponseWithObjectMessage::class.java.getDeclaredConstructor(ObjectMessage::class.java,
                        String::class.java, Int::class.javaObjectType, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask follows the four values and the trailing null fills the marker parameter,
            // and high mask bits beyond the four fields stay set.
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
     * Every key is written even when its value is null, and whether those nulls appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SignUpResponseWithObjectMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableObjectMessageAdapter.toJson(writer, value_.message)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
