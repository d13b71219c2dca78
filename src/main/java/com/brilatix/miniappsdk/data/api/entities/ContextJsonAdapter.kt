/*
 * Converts between Context objects and JSON objects for Moshi. fromJson reads keys in any order
 * into nullable locals, matching names through a prebuilt options table. It builds a Context only
 * once the object is closed and every field has been seen. toJson writes the five fields in a
 * fixed order. One shared String adapter handles every value, so both directions reject JSON null.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Context>() {
  /**
   * Order here must match the when branches in fromJson: selectName returns 0 for user_uuid
   * through 4 for appwl, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_uuid", "building_uuid",
      "app_uuid", "appver", "appwl")

  /**
   * One String adapter is reused for all five fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userUUID")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Context").append(')') }

  override fun fromJson(reader: JsonReader): Context {
    var userUUID: String? = null
    var buildingUUID: String? = null
    var appUUID: String? = null
    var appver: String? = null
    var appwl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails at once with unexpectedNull, rather than
        // being treated as absent.
        0 -> userUUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userUUID",
            "user_uuid", reader)
        1 -> buildingUUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildingUUID",
            "building_uuid", reader)
        2 -> appUUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUUID",
            "app_uuid", reader)
        3 -> appver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appver", "appver", reader)
        4 -> appwl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appwl", "appwl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in the order listed, so an object with only user_uuid fails with
    // missingProperty on building_uuid, the first null local reached.
    return Context(
        userUUID = userUUID ?: throw Util.missingProperty("userUUID", "user_uuid", reader),
        buildingUUID = buildingUUID ?: throw Util.missingProperty("buildingUUID", "building_uuid",
            reader),
        appUUID = appUUID ?: throw Util.missingProperty("appUUID", "app_uuid", reader),
        appver = appver ?: throw Util.missingProperty("appver", "appver", reader),
        appwl = appwl ?: throw Util.missingProperty("appwl", "appwl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Context?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_uuid")
    stringAdapter.toJson(writer, value_.userUUID)
    writer.name("building_uuid")
    stringAdapter.toJson(writer, value_.buildingUUID)
    writer.name("app_uuid")
    stringAdapter.toJson(writer, value_.appUUID)
    writer.name("appver")
    stringAdapter.toJson(writer, value_.appver)
    writer.name("appwl")
    stringAdapter.toJson(writer, value_.appwl)
    writer.endObject()
  }
}
