/*
 * Reads and writes Device as a flat JSON object with six string members for Moshi. fromJson
 * collects values into nullable locals while looping over keys in any order, skipping unknown
 * keys. Only after endObject does it check that each of the six was supplied. toJson emits the
 * members in declaration order. Both directions share a single String adapter, and neither accepts
 * null.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Device>() {
  /**
   * Position in this list is the index selectName returns, so 0 is carrier and 5 is osver;
   * reordering the list requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("carrier", "make", "model", "ver",
      "os", "osver")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "carrier")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Device").append(')') }

  override fun fromJson(reader: JsonReader): Device {
    var carrier: String? = null
    var make: String? = null
    var model: String? = null
    var ver: String? = null
    var os: String? = null
    var osver: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys take the -1 branch, and their values are skipped whole, including nested
      // objects or arrays.
      when (reader.selectName(options)) {
        0 -> carrier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrier",
            "carrier", reader)
        1 -> make = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("make", "make",
            reader)
        2 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
            reader)
        3 -> ver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ver", "ver", reader)
        4 -> os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
        5 -> osver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osver", "osver",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until the whole object is consumed, so a missing key is reported only
    // after reading; a duplicated key keeps its last value.
    return Device(
        carrier = carrier ?: throw Util.missingProperty("carrier", "carrier", reader),
        make = make ?: throw Util.missingProperty("make", "make", reader),
        model = model ?: throw Util.missingProperty("model", "model", reader),
        ver = ver ?: throw Util.missingProperty("ver", "ver", reader),
        os = os ?: throw Util.missingProperty("os", "os", reader),
        osver = osver ?: throw Util.missingProperty("osver", "osver", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Device?) {
    // Writing requires a non-null Device; callers wanting null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carrier")
    stringAdapter.toJson(writer, value_.carrier)
    writer.name("make")
    stringAdapter.toJson(writer, value_.make)
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("ver")
    stringAdapter.toJson(writer, value_.ver)
    writer.name("os")
    stringAdapter.toJson(writer, value_.os)
    writer.name("osver")
    stringAdapter.toJson(writer, value_.osver)
    writer.endObject()
  }
}
