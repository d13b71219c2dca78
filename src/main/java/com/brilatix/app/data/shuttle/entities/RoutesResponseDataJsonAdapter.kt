/*
 * Reads and writes RoutesResponseData as a JSON object holding a "routes" array, delegating the
 * array to a List<Route> adapter that Moshi builds from the parameterized type. fromJson skips
 * unknown names and notes in a bit mask whether "routes" appeared. It then picks between the
 * primary constructor and a cached defaults-filling constructor.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RoutesResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<RoutesResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("routes")

    /**
     * The generic type is built explicitly because List::class.java alone loses the Route element
     * type.
     */
    private val nullableListOfRouteAdapter: JsonAdapter<List<Route>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Route::class.java), emptySet(), "routes")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RoutesResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): RoutesResponseData {
        var routes: List<Route>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    routes = nullableListOfRouteAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -2 means bit 0 was cleared, so "routes" was present even if its value was
        // null.
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            RoutesResponseData(
                routes = routes
            )
        } else {
            // The lookup uses the raw List class because the JVM constructor signature carries no
            // generics, and the Int carries the mask while the marker parameter is passed as null.
            val localConstructor: Constructor<RoutesResponseData> = this.constructorRef ?:
                    RoutesResponseData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                routes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RoutesResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("routes")
        nullableListOfRouteAdapter.toJson(writer, value_.routes)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<RoutesResponseData>? = null
}
