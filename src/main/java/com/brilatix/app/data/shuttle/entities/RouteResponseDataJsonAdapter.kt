/*
 * Reads and writes RouteResponseData as a JSON object with one "route" member, handing the nested
 * value to the Route adapter that Moshi supplies. fromJson scans the keys and records in a bit
 * mask whether "route" was seen. It then builds the object either directly or through the
 * defaults-filling constructor, which is looked up once and cached in constructorRef.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<RouteResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("route")

    private val nullableRouteAdapter: JsonAdapter<Route?> = moshi.adapter(Route::class.java, emptySet(), "route")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RouteResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): RouteResponseData {
        var route: Route? = null
        // All bits set means no parameter has been given yet, and clearing bit 0 marks route as
        // present, so {"route":null} leaves -2 while {} leaves -1.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    route = nullableRouteAdapter.fromJson(reader)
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
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            RouteResponseData(
                route = route
            )
        } else {
            // With route absent, this Kotlin constructor takes the values, the mask and a marker,
            // and fills each masked parameter with its declared default, which is null here.
            val localConstructor: Constructor<RouteResponseData> = this.constructorRef ?:
        RouteResponseData::class.java.getDeclaredConstructor(Route::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                route,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RouteResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("route")
        nullableRouteAdapter.toJson(writer, value_.route)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<RouteResponseData>? = null
}
