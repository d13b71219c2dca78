/*
 * A Moshi adapter that reads and writes Meta as a JSON object with the keys context, device and
 * miniapp, handing each value to the adapter Moshi provides for its type. fromJson collects the
 * three values in any order and skips unknown keys. It builds Meta only after the object closes,
 * so a null or missing value fails with a JsonDataException that names both the property and its
 * JSON key. toJson always writes all three keys, in a fixed order.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Meta>() {
  /**
   * The position of each name here is the number selectName returns, so this order must match the
   * branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("context", "device", "miniapp")

  private val contextAdapter: JsonAdapter<Context> = moshi.adapter(Context::class.java, emptySet(),
      "context")

  private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java, emptySet(),
      "device")

  private val miniAppAdapter: JsonAdapter<MiniApp> = moshi.adapter(MiniApp::class.java, emptySet(),
      "miniApp")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Meta").append(')') }

  override fun fromJson(reader: JsonReader): Meta {
    var context: Context? = null
    var device: Device? = null
    var miniApp: MiniApp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> context = contextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
            "context", reader)
        1 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
            "device", reader)
        2 -> miniApp = miniAppAdapter.fromJson(reader) ?: throw Util.unexpectedNull("miniApp",
            "miniapp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Meta(
        context = context ?: throw Util.missingProperty("context", "context", reader),
        device = device ?: throw Util.missingProperty("device", "device", reader),
        miniApp = miniApp ?: throw Util.missingProperty("miniApp", "miniapp", reader)
    )
  }

  /**
   * A null Meta is refused here; wrapping the adapter with nullSafe() is what allows null to be
   * written.
   */
  override fun toJson(writer: JsonWriter, value_: Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("context")
    contextAdapter.toJson(writer, value_.context)
    writer.name("device")
    deviceAdapter.toJson(writer, value_.device)
    writer.name("miniapp")
    miniAppAdapter.toJson(writer, value_.miniApp)
    writer.endObject()
  }
}
