/*
 * Converts a JSON object holding an optional categories array into HomeScreenContent, and back.
 * The list adapter is built from a parameterized List of CategoryData type, so Moshi's
 * CategoryData adapter decodes each element. fromJson tracks whether categories appeared in a
 * one-bit mask and uses it to choose between the direct constructor and the cached defaults
 * constructor.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class HomeScreenContentJsonAdapter(moshi: Moshi) : JsonAdapter<HomeScreenContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categories")

    private val nullableListOfCategoryDataAdapter: JsonAdapter<List<CategoryData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CategoryData::class.java),
            emptySet(), "categories")

    @Volatile
    private var constructorRef: Constructor<HomeScreenContent>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("HomeScreenContent").append(')')
    }

    override fun fromJson(reader: JsonReader): HomeScreenContent {
        var localConstructor: Constructor<HomeScreenContent>? = constructorRef
        var categories: List<CategoryData>? = null
        // Bit 0 stays set only when categories is absent; an explicit null clears it, so null is
        // passed rather than the default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    categories = nullableListOfCategoryDataAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so categories was present.
        if (mask == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return HomeScreenContent(
                categories
            )
        } else {
            // Absent properties take their defaults through the synthetic constructor, whose reference is cached.
            @Suppress("RemoveExplicitTypeArguments")
            localConstructor = this.constructorRef ?: HomeScreenContent::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor to fill in the default for categories, and the
            // trailing null fills the marker parameter that sets this constructor's signature
            // apart.
            @Suppress("UNCHECKED_CAST")
            val instance = localConstructor.newInstance(
                categories,
                mask,
                null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeScreenContent?): Unit {
        // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        nullableListOfCategoryDataAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
