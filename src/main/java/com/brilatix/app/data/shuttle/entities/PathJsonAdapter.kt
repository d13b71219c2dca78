/*
 * Converts Path to and from a JSON object, handing each value to a nested Moshi adapter fetched
 * once at construction. fromJson gathers fields into locals and tracks in a bit mask which keys
 * appeared. If all eight appeared it calls Path's constructor directly; otherwise it uses Kotlin's
 * default-argument constructor through cached reflection, so missing fields take their defaults.
 * toJson writes the eight keys in a fixed order.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PathJsonAdapter(moshi: Moshi) : JsonAdapter<Path>() {
  /**
   * Index in this list is what selectName returns, so the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stops", "id", "name",
      "route_id", "active", "schedule", "hide_details", "custom_schedule")

  private val nullableListOfStopAdapter: JsonAdapter<List<Stop>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Stop::class.java), emptySet(),
      "stops")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "customSchedule")

  @Volatile
  private var constructorRef: Constructor<Path>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Path").append(')') }

  override fun fromJson(reader: JsonReader): Path {
    var stops: List<Stop>? = null
    var id: String? = null
    var name: String? = null
    var routeId: String? = null
    var active: Boolean? = null
    var schedule: String? = null
    var hideDetails: Boolean? = null
    var customSchedule: Any? = null

    // All bits start set and each key read clears its own bit, so a bit still set means that field
    // was absent and should take its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          stops = nullableListOfStopAdapter.fromJson(reader)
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
          routeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          schedule = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          hideDetails = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          customSchedule = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 255.inv() is the mask with bits 0 to 7 cleared, reached only when all eight keys appeared,
    // even if some carried JSON null.
    return if (mask0 == 255.inv()) {
      Path(
          stops = stops,
          id = id,
          name = name,
          routeId = routeId,
          active = active,
          schedule = schedule,
          hideDetails = hideDetails,
          customSchedule = customSchedule
      )
    } else {
      // The default-argument constructor takes the eight fields plus an Int mask and a marker
      // argument. It is found once and kept in constructorRef; a concurrent first call may just
      // look it up twice.
      val localConstructor: Constructor<Path> = this.constructorRef ?:
          Path::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Any::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      // Example: JSON with only id and name clears bits 1 and 2, giving mask0 = -7, so the
      // constructor applies defaults for the other six fields.
      localConstructor.newInstance(
          stops,
          id,
          name,
          routeId,
          active,
          schedule,
          hideDetails,
          customSchedule,
          mask0,
          null
      )
    }
  }

  /**
   * Every field is written, null ones included; whether a null pair reaches the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Path?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stops")
    nullableListOfStopAdapter.toJson(writer, value_.stops)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("route_id")
    nullableStringAdapter.toJson(writer, value_.routeId)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("schedule")
    nullableStringAdapter.toJson(writer, value_.schedule)
    writer.name("hide_details")
    nullableBooleanAdapter.toJson(writer, value_.hideDetails)
    writer.name("custom_schedule")
    nullableAnyAdapter.toJson(writer, value_.customSchedule)
    writer.endObject()
  }
}
