/*
 * Converts Extension to and from JSON with Moshi, reading "tracing" and "cacheControl" through
 * their own nested adapters. fromJson tracks which names appeared in a bit mask. It builds through
 * the primary constructor when both names appeared, and otherwise through a reflected defaults
 * constructor cached in constructorRef.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtensionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Extension>() {
    /**
     * The index that selectName returns follows the order of names here, and the 0 and 1 branches
     * in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tracing", "cacheControl")

    private val nullableTracingAdapter: JsonAdapter<Tracing?> = moshi.adapter(Tracing::class.java,
        emptySet(), "tracing")

    private val nullableCacheControlAdapter: JsonAdapter<CacheControl?> =
        moshi.adapter(CacheControl::class.java, emptySet(), "cacheControl")

    @Volatile
    private var constructorRef: Constructor<Extension>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Extension").append(')') }

    override fun fromJson(reader: JsonReader): Extension {
        var tracing: Tracing? = null
        var cacheControl: CacheControl? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tracing = nullableTracingAdapter.fromJson(reader)
                    // Clearing bit 0 marks tracing as supplied; a repeated name overwrites the
                    // earlier value and leaves the mask as it was.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    cacheControl = nullableCacheControlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bit 0 and bit 1 were cleared. For example, JSON with only
        // "tracing" leaves 0xfffffffe, so the else branch runs and cacheControl takes its default
        // of null.
        return if (mask0 == 0xfffffffc.toInt()) {
            Extension(
                tracing = tracing,
                cacheControl = cacheControl
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<Extension> = this.constructorRef ?:
            Extension::class.java.getDeclaredConstructor(Tracing::class.java, CacheControl::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                tracing,
                cacheControl,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Extension?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tracing")
        nullableTracingAdapter.toJson(writer, value_.tracing)
        writer.name("cacheControl")
        nullableCacheControlAdapter.toJson(writer, value_.cacheControl)
        writer.endObject()
    }
}
