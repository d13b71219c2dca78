/*
 * Converts HomeScreenContentData to and from a JSON object with the keys data, total, count and
 * paging, passing each value to a nullable adapter obtained from Moshi. fromJson records each key
 * it reads in a bit mask. When all four keys were seen it builds the object directly; otherwise it
 * uses a defaults constructor found by reflection and cached.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class HomeScreenContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<HomeScreenContentData>() {
    /**
     * The index of each name is what selectName returns, so this order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "total", "count",
            "paging")

    private val nullableHomeScreenContentAdapter: JsonAdapter<HomeScreenContent?> =
            moshi.adapter(HomeScreenContent::class.java, emptySet(), "data")

    /**
     * Uses the boxed Int type so that a JSON null reads as null; total and count share this
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "total")

    private val nullableHomeScreenContentPagingAdapter: JsonAdapter<HomeScreenContentPaging?> =
            moshi.adapter(HomeScreenContentPaging::class.java, emptySet(), "paging")

    /**
     * Volatile so that a constructor found by one thread is seen by the others; two threads may
     * both look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<HomeScreenContentData>? = null

    /**
     * The capacity 43 equals the length of the result: 21 characters of prefix, 21 of the class
     * name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HomeScreenContentData").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeScreenContentData {
        var localConstructor: Constructor<HomeScreenContentData>? = constructorRef
        var data: HomeScreenContent? = null
        var total: Int? = null
        var count: Int? = null
        var paging: HomeScreenContentPaging? = null
        // Starts with every bit set, and bits 0 to 3 stand for data, total, count and paging.
        // Reading a key clears its bit, even when the value is null or the key repeats.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableHomeScreenContentAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    paging = nullableHomeScreenContentPagingAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // Example: a body with only data and count clears bits 0 and 2, giving 0xfffffffa, which
        // fails this test. The else branch then runs, and total and paging take the defaults
        // declared on the class constructor instead of null.
        if (mask == 0xfffffff0.toInt()) {
            return HomeScreenContentData(
                data,
                total,
                count,
                paging
            )
        } else {
            // Absent properties take their defaults through the synthetic constructor, whose reference is cached.
            @Suppress("RemoveExplicitTypeArguments")
            localConstructor = this.constructorRef ?: HomeScreenContentData::class.java.getDeclaredConstructor(
                HomeScreenContent::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    HomeScreenContentPaging::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                data,
                total,
                count,
                paging,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeScreenContentData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableHomeScreenContentAdapter.toJson(writer, value_.data)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("paging")
        nullableHomeScreenContentPagingAdapter.toJson(writer, value_.paging)
        writer.endObject()
    }
}
