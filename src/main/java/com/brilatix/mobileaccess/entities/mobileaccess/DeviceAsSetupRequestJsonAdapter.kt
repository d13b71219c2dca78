/*
 * Reads and writes DeviceAsSetupRequest as a JSON object with a single key, credential_id. The
 * value goes through Moshi's adapter for Any, so it may be a number, string, boolean, list, map or
 * null. On reading, Moshi's Any adapter turns JSON numbers into Double, so {"credential_id": 5}
 * yields 5.0.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceAsSetupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceAsSetupRequest>() {
  /**
   * selectName returns the index in this list, so 0 means credential_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("credential_id")
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "credentialId")

  override fun toString(): String {
    val builder = StringBuilder(42)
    builder.append("GeneratedJsonAdapter(").append("DeviceAsSetupRequest").append(')')
    return builder.toString()
  }

  override fun fromJson(reader: JsonReader): DeviceAsSetupRequest {
    // If credential_id never appears, the value stays null. If the key repeats, the last value
    // wins.
    var credentialId: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> credentialId = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread, so the next hasNext or selectName would
          // land on it instead of the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceAsSetupRequest(
        credentialId = credentialId
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceAsSetupRequest?) {
    if (value_ == null) {
      // Callers holding a nullable request must use nullSafe(). This method never writes a JSON
      // null in place of the object.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credential_id")
    nullableAnyAdapter.toJson(writer, value_.credentialId)
    writer.endObject()
  }
}
