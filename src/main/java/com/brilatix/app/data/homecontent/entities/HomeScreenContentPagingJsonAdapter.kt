/*
 * Maps a paging object with optional previous and next strings to HomeScreenContentPaging and
 * back, using one nullable String adapter for both keys. fromJson records each key it sees in a
 * two-bit mask. If both keys are present it calls the plain constructor; otherwise it uses a
 * defaults constructor found by reflection and cached.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class HomeScreenContentPagingJsonAdapter(moshi: Moshi) : JsonAdapter<HomeScreenContentPaging>() {
    /**
     * Index 0 is previous and index 1 is next, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("previous", "next")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "previous")

    @Volatile
    private var constructorRef: Constructor<HomeScreenContentPaging>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("HomeScreenContentPaging").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeScreenContentPaging {
        var localConstructor: Constructor<HomeScreenContentPaging>? = constructorRef
        var previous: String? = null
        var next: String? = null
        // Bits 0 and 1 stand for previous and next, and reading a key clears its bit.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"next":"x"} clears only bit 1, giving 0xfffffffd, which fails this test. The
        // defaults constructor then sets previous to its default of null, so the result matches an
        // explicit null.
        if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return HomeScreenContentPaging(
                previous,
                next
            )
        } else {
            // Absent properties take their defaults through the synthetic constructor, whose reference is cached.
            @Suppress("RemoveExplicitTypeArguments")
            localConstructor = this.constructorRef ?: HomeScreenContentPaging::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the declared parameter types: the two strings, then the mask,
            // then null for the marker.
            return localConstructor.newInstance(
                previous,
                next,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeScreenContentPaging?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written; whether null values appear depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.endObject()
    }
}
