/*
 * Reads and writes Execution as JSON with Moshi, handling its one "resolvers" field through a
 * Resolver list adapter. fromJson records in a bit mask whether the field appeared. If it did,
 * fromJson calls the plain constructor. If not, it calls Kotlin's default-arguments constructor,
 * found by reflection and cached in constructorRef.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExecutionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Execution>() {
    private val options: JsonReader.Options = JsonReader.Options.of("resolvers")

    private val nullableListOfResolverAdapter: JsonAdapter<List<Resolver>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Resolver::class.java), emptySet(),
            "resolvers")

    @Volatile
    private var constructorRef: Constructor<Execution>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Execution").append(')') }

    override fun fromJson(reader: JsonReader): Execution {
        var resolvers: List<Resolver>? = null
        // A set bit marks a parameter that was absent and must take its declared default, so
        // starting at -1 marks every parameter absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    resolvers = nullableListOfResolverAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so "resolvers" was present, even as JSON null, and
        // the value read is passed as it is.
        return if (mask0 == 0xfffffffe.toInt()) {
            Execution(
                resolvers = resolvers
            )
        } else {
            // Looked up once by its parameter types (the list, the mask int and the marker) and
            // then reused; @Volatile makes the stored reference visible to other threads.
            val localConstructor: Constructor<Execution> = this.constructorRef ?:
            Execution::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            localConstructor.newInstance(
                resolvers,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Execution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resolvers")
        nullableListOfResolverAdapter.toJson(writer, value_.resolvers)
        writer.endObject()
    }
}
