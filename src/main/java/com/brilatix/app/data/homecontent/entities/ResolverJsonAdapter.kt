/*
 * Converts Resolver to and from a JSON object with keys parentType, fieldName, returnType,
 * startOffset, duration and path, sharing one nullable adapter per value type across the fields.
 * fromJson stores each key it finds in a local and clears that key's bit in a mask. When the
 * object ends, a mask showing every key present selects the plain constructor. Any other mask goes
 * to the Kotlin defaults constructor, found by reflection and cached, so absent keys take
 * Resolver's declared defaults. toJson writes all six keys in a fixed order.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResolverJsonAdapter(moshi: Moshi) : JsonAdapter<Resolver>() {
    /**
     * The index order here fixes the when branches and the mask bits below, from parentType at
     * index 0 and bit 0 through path at index 5 and bit 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parentType", "fieldName",
        "returnType", "startOffset", "duration", "path")

    /**
     * This one string adapter reads all three string fields; the name given is only the first of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "parentType")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "startOffset")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "path")

    /**
     * Holds the cached defaults constructor. Threads that race on the first lookup may each
     * perform it and store an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<Resolver>? = null

    override fun fromJson(reader: JsonReader): Resolver {
        // Starts with all bits set, and each branch clears its own bit. Example: a body with only
        // parentType and path leaves 0xffffffde, so bits 1 to 4 ask for the defaults of fieldName,
        // returnType, startOffset and duration.
        var mask0 = -1
        var parentType: String? = null
        var fieldName: String? = null
        var returnType: String? = null
        var startOffset: Long? = null
        var duration: Long? = null
        var path: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    parentType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    fieldName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    returnType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    startOffset = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    path = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Once all six keys are read, the low six bits are clear, giving 0xffffffc0. An explicit
        // JSON null still clears its bit, so that field becomes null rather than its default.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Resolver(
                parentType = parentType,
                fieldName = fieldName,
                returnType = returnType,
                startOffset = startOffset,
                duration = duration,
                path = path
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Resolver> = this.constructorRef ?:
                Resolver::class.java.getDeclaredConstructor(
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.String::class.java,
                    java.lang.Long::class.java,
                    java.lang.Long::class.java,
                    java.util.List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                parentType,
                fieldName,
                returnType,
                startOffset,
                duration,
                path,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Resolver?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still named here; whether they reach the output depends on the writer's
        // null serialization setting.
        writer.beginObject()
        writer.name("parentType")
        nullableStringAdapter.toJson(writer, value_.parentType)
        writer.name("fieldName")
        nullableStringAdapter.toJson(writer, value_.fieldName)
        writer.name("returnType")
        nullableStringAdapter.toJson(writer, value_.returnType)
        writer.name("startOffset")
        nullableLongAdapter.toJson(writer, value_.startOffset)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("path")
        nullableListOfStringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }

    /**
     * Capacity 30 is the exact length of GeneratedJsonAdapter(Resolver).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Resolver").append(')')
    }
}
