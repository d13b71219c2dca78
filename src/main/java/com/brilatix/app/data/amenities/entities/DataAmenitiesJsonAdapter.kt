/*
 * Converts a JSON object with an "amenities" array to and from DataAmenities, passing the array to
 * a Moshi adapter for List<AmenityCategory>. fromJson uses a bit mask to track whether the key
 * appeared. If it did not, fromJson calls the Kotlin default-argument constructor so the
 * property's default of null applies. Any other key is skipped.
 */
package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataAmenitiesJsonAdapter(moshi: Moshi) : JsonAdapter<DataAmenities>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amenities")

    /**
     * The list type is built with Types.newParameterizedType because a class literal can't carry
     * the element type AmenityCategory.
     */
    private val nullableListOfAmenityCategoryAdapter: JsonAdapter<List<AmenityCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AmenityCategory::class.java),
                    emptySet(), "amenities")

    @Volatile
    private var constructorRef: Constructor<DataAmenities>? = null

    override fun toString(): String =
            buildString(35) {
                append("GeneratedJsonAdapter(").append("DataAmenities").append(')')
            }

    override fun fromJson(reader: JsonReader): DataAmenities {
        reader.beginObject()
        // Only bit 0 is ever cleared, when "amenities" is read; all other bits stay set.
        var mask = -1
        var amenities: List<AmenityCategory>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amenities = nullableListOfAmenityCategoryAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Any key other than "amenities" is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared means the key was present, even if its value was JSON null. An absent
        // key leaves mask at -1, so the default-argument path runs.
        if (mask == 0xFFFFFFFE.toInt()) {
            return DataAmenities(amenities)
        } else {
            // Caches the lookup of the constructor taking (List, mask, marker); a concurrent first
            // call only repeats the reflection.
            val localConstructor: Constructor<DataAmenities> = constructorRef ?:
                    DataAmenities::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(amenities, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DataAmenities?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amenities")
        nullableListOfAmenityCategoryAdapter.toJson(writer, value_.amenities)
        writer.endObject()
    }
}
