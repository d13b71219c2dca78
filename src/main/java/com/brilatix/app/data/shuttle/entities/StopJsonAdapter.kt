/*
 * Reads and writes Stop as a JSON object for Moshi. fromJson matches each key against a fixed name
 * table, decodes the value with a per-type delegate adapter and records in a bit mask which keys
 * appeared. The mask then decides between calling the primary constructor and the Kotlin defaults
 * constructor, which is looked up by reflection and cached. toJson emits the same nine keys in the
 * same order.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StopJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Stop>() {
  /**
   * Key order here fixes the indexes that selectName returns, so it must stay in step with the
   * when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "path_id",
      "name", "description", "latitude", "longitude", "schedule", "custom_schedule", "vehicles")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latitude")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "schedule")

  private val nullableListOfCustomScheduleAdapter: JsonAdapter<List<CustomSchedule>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CustomSchedule::class.java),
      emptySet(), "customSchedule")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "vehicles")

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Stop").append(')') }

  @Volatile
  private var constructorRef: Constructor<Stop>? = null

  public override fun fromJson(reader: JsonReader): Stop {
    var id: String? = null
    var pathId: String? = null
    var name: String? = null
    var description: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var schedule: Any? = null
    var customSchedule: List<CustomSchedule>? = null
    var vehicles: List<Any>? = null

    // All bits start set, and each key read clears its own bit, from id at bit 0 through vehicles
    // at bit 8. A key given an explicit null still clears its bit, and a repeated key overwrites
    // the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pathId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          latitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          longitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          schedule = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          customSchedule = nullableListOfCustomScheduleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          vehicles = nullableListOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, nested ones included, are dropped so extra fields do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -512 is -1 with the low nine bits cleared, so every key was present and no defaults are
    // needed. With only id and name present, mask0 is -1 & ~1 & ~4 = -6, and the defaults path
    // runs.
    if (mask0 == -512) {
      return Stop(
        id = id,
        pathId = pathId,
        name = name,
        description = description,
        latitude = latitude,
        longitude = longitude,
        schedule = schedule,
        customSchedule = customSchedule,
        vehicles = vehicles
      )
    }

    // The defaults constructor takes the nine values plus the mask and a marker; a set bit tells
    // it to use that parameter's default, here null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Stop> = this.constructorRef ?:
        Stop::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Double::class.javaObjectType,
        Double::class.javaObjectType, Any::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      id,
      pathId,
      name,
      description,
      latitude,
      longitude,
      schedule,
      customSchedule,
      vehicles,
      mask0,
      null
    )
  }

  /**
   * Writes every key in declaration order; whether null properties appear as JSON null is left to
   * the writer's settings. A null Stop itself is rejected.
   */
  public override fun toJson(writer: JsonWriter, value_: Stop?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("path_id")
    nullableStringAdapter.toJson(writer, value_.pathId)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("latitude")
    nullableDoubleAdapter.toJson(writer, value_.latitude)

    writer.name("longitude")
    nullableDoubleAdapter.toJson(writer, value_.longitude)

    writer.name("schedule")
    nullableAnyAdapter.toJson(writer, value_.schedule)

    writer.name("custom_schedule")
    nullableListOfCustomScheduleAdapter.toJson(writer, value_.customSchedule)

    writer.name("vehicles")
    nullableListOfAnyAdapter.toJson(writer, value_.vehicles)

    writer.endObject()
  }
}
