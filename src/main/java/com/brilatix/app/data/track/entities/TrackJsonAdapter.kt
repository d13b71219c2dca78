/*
 * Reads and writes Track as JSON through Moshi. Field adapters and name options are built once per
 * adapter, and fromJson keeps a bitmask of which keys it has seen. When both keys appear it calls
 * the primary constructor. Otherwise it calls Track's synthetic defaults constructor through
 * reflection and caches that constructor for later calls.
 */
package com.brilatix.app.data.track.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class TrackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Track>() {
    /**
     * The index of each name here is the value selectName returns, matching the 0 and 1 branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_type", "properties")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "eventType"
    )

    /**
     * Any::class.javaObjectType makes the map's value type java.lang.Object.
     */
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.javaObjectType
        ),
        emptySet(),
        "properties"
    )

    /**
     * Volatile makes a constructor found on one thread visible to others; two threads racing only
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Track>? = null

    override fun toString(): String =
        StringBuilder(27).append("GeneratedJsonAdapter(").append("Track").append(')').toString()

    override fun fromJson(reader: JsonReader): Track {
        var eventType: String? = null
        var properties: Map<String, Any>? = null
        // All bits start set; bit 0 is cleared once event_type is read and bit 1 once properties
        // is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eventType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }

        reader.endObject()

        // All fields present: use the primary constructor, otherwise the defaults constructor via reflection
        return if (mask0 == 0xfffffffc.toInt()) {
            Track(eventType, properties)
        } else {

            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The synthetic constructor takes the declared parameters, then the int mask, then
                // the marker type.
                localConstructor = Track::class.java.getDeclaredConstructor(
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }

            // The final null fills the marker parameter.
            localConstructor.newInstance(
                eventType,
                properties,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Track?) {
        if (value_ == null) {
            // A null Track is rejected here, because the adapter is not null-safe by itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // start object
        writer.beginObject()

        // event_type
        writer.name("event_type")
        nullableStringAdapter.toJson(writer, value_.eventType)

        // properties
        writer.name("properties")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)

        // end object
        writer.endObject()
    }
}
