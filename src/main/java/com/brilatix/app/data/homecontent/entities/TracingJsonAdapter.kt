/*
 * Decodes and encodes Tracing objects with Moshi, reading five optional properties by name and
 * handing each value to a nullable adapter for its type. fromJson records in a bit mask which
 * properties appeared. If all five were seen, it calls the primary constructor. Otherwise it calls
 * Tracing's Kotlin defaults constructor through reflection, so absent properties take their
 * declared defaults. That reflective constructor is looked up once and cached in constructorRef,
 * and toJson writes the five names in a fixed order.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TracingJsonAdapter(moshi: Moshi) : JsonAdapter<Tracing>() {
    /**
     * The order of these names sets the indices selectName returns below, so version is 0 and
     * execution is 4; reordering them means reordering the when branches and their mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("version", "startTime", "endTime", "duration", "execution")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "version")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startTime")
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")
    private val nullableExecutionAdapter: JsonAdapter<Execution?> =
        moshi.adapter(Execution::class.java, emptySet(), "execution")

    /**
     * Caches the defaults constructor. Volatile makes a lookup done on one thread visible to
     * others, and two threads racing here both look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<Tracing>? = null

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("Tracing").append(')')
    }

    override fun fromJson(reader: JsonReader): Tracing {
        var version: Int? = null
        var startTime: String? = null
        var endTime: String? = null
        var duration: Long? = null
        var execution: Execution? = null
        // Each property read clears its bit; missing properties keep theirs set for the defaults constructor
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the null is kept rather than
                    // replaced by the default.
                    version = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    duration = nullableLongAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> {
                    execution = nullableExecutionAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
            }
        }
        reader.endObject()
        // Only the low five bits are used, and 0xffffffe0 means all five were cleared. For
        // example, if only version and duration arrive, mask is -1 and not 1 and not 8, giving
        // 0xfffffff6. Bits 2, 4 and 16 stay set, so the defaults constructor supplies startTime,
        // endTime and execution.
        return if (mask == 0xffffffe0.toInt()) {
            Tracing(
                version,
                startTime,
                endTime,
                duration,
                execution
            )
        } else {
            val localConstructor: Constructor<Tracing> = this.constructorRef
                ?: Tracing::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Execution::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and the trailing null fills its DefaultConstructorMarker parameter.
            localConstructor.newInstance(
                version,
                startTime,
                endTime,
                duration,
                execution,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Tracing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        nullableIntAdapter.toJson(writer, value_.version)
        writer.name("startTime")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value_.duration)
        writer.name("execution")
        nullableExecutionAdapter.toJson(writer, value_.execution)
        writer.endObject()
    }
}
