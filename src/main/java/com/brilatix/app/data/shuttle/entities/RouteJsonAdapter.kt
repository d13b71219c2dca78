/*
 * Converts Route to and from a JSON object with keys paths, id, name, description and status,
 * following the same pattern as Path's adapter. fromJson marks each key seen by clearing a bit,
 * uses Route's constructor directly when all five appear, and otherwise reflects into the
 * default-argument constructor. Each entry in paths is read and written by the Path adapter that
 * Moshi supplies for List<Path>.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RouteJsonAdapter(moshi: Moshi) : JsonAdapter<Route>() {
  private val options: JsonReader.Options = JsonReader.Options.of("paths", "id", "name",
      "description", "status")

  private val nullableListOfPathAdapter: JsonAdapter<List<Path>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Path::class.java), emptySet(),
      "paths")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * status uses the boxed Integer type, so a JSON null or an absent key leaves it null rather than
   * zero.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<Route>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Route").append(')') }

  override fun fromJson(reader: JsonReader): Route {
    var paths: List<Path>? = null
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var status: Int? = null

    // Bits 0 to 4 track paths, id, name, description and status in that order; a key repeated in
    // the JSON simply overwrites its local.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paths = nullableListOfPathAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 31.inv() means bits 0 to 4 are all clear. Example: with only paths and status present, -1 &
    // ~1 & ~16 = -18, so the reflective path runs with defaults for id, name and description.
    return if (mask0 == 31.inv()) {
      Route(
          paths = paths,
          id = id,
          name = name,
          description = description,
          status = status
      )
    } else {
      // The lookup signature has the five field types, then the Int mask and the marker;
      // constructorRef keeps the result so reflection happens once per adapter.
      @Suppress("DEPRECATION") val localConstructor: Constructor<Route> = this.constructorRef ?:
          Route::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      localConstructor.newInstance(
          paths,
          id,
          name,
          description,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Route?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paths")
    nullableListOfPathAdapter.toJson(writer, value_.paths)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
