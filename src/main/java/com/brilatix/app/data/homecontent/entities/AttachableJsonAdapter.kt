/*
 * Reads and writes Attachable as a JSON object with fourteen snake_case keys. fromJson walks the
 * object key by key, matches each name against a fixed option list and hands the value to one of
 * four nullable adapters fetched from Moshi once, at construction. toJson writes the same keys in
 * the same order through those adapters.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttachableJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Attachable>() {
  /**
   * Order matters here: selectName returns a name's position in this list, so inserting or
   * reordering a key shifts which branch in fromJson stores it.
   */
  private val options: `JsonReader`.Options = `JsonReader`.Options.of("uuid",
      "title", "name", "image_url", "start_at", "type", "description", "duration",
      "subtitle", "price", "end_at", "rsvp_enabled", "status", "description_title")

  /**
   * One shared String adapter serves all eleven string keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uuid")

  /**
   * Boxed Long, so a JSON null decodes to null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")

  /**
   * Boxed Int, so a JSON null decodes to null, while a value that is not a whole int makes the
   * read fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "price")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "rsvpEnabled")

  override fun toString(): String = "GeneratedJsonAdapter(Attachable)"

  /**
   * Every local starts null, so any key missing from the input yields a null property, and if a
   * key repeats, the last value read wins.
   */
  override fun fromJson(reader: `JsonReader`): Attachable {
    var uuid: String? = null
    var title: String? = null
    var name: String? = null
    var imageUrl: String? = null
    var startAt: String? = null
    var type: String? = null
    var description: String? = null
    var duration: Long? = null
    var subtitle: String? = null
    var price: Int? = null
    var endAt: String? = null
    var rsvpEnabled: Boolean? = null
    var status: String? = null
    var descriptionTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a name not in the list, so unknown
      // keys are dropped and reading goes on.
      when (reader.selectName(options)) {
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> imageUrl = nullableStringAdapter.fromJson(reader)
        4 -> startAt = nullableStringAdapter.fromJson(reader)
        5 -> type = nullableStringAdapter.fromJson(reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
        7 -> duration = nullableLongAdapter.fromJson(reader)
        8 -> subtitle = nullableStringAdapter.fromJson(reader)
        9 -> price = nullableIntAdapter.fromJson(reader)
        10 -> endAt = nullableStringAdapter.fromJson(reader)
        11 -> rsvpEnabled = nullableBooleanAdapter.fromJson(reader)
        12 -> status = nullableStringAdapter.fromJson(reader)
        13 -> descriptionTitle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this object for the caller.
    reader.endObject()
    return Attachable(
        uuid = uuid,
        title = title,
        name = name,
        imageUrl = imageUrl,
        startAt = startAt,
        type = type,
        description = description,
        duration = duration,
        subtitle = subtitle,
        price = price,
        endAt = endAt,
        rsvpEnabled = rsvpEnabled,
        status = status,
        descriptionTitle = descriptionTitle
    )
  }

  /**
   * Fields are written in the same order as options, and whether a null field appears as null or
   * is left out depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Attachable?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("start_at")
    nullableStringAdapter.toJson(writer, value.startAt)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("duration")
    nullableLongAdapter.toJson(writer, value.duration)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value.price)
    writer.name("end_at")
    nullableStringAdapter.toJson(writer, value.endAt)
    writer.name("rsvp_enabled")
    nullableBooleanAdapter.toJson(writer, value.rsvpEnabled)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("description_title")
    nullableStringAdapter.toJson(writer, value.descriptionTitle)
    writer.endObject()
  }
}
