/*
 * Reads and writes StopResponseData for Moshi, passing the single "stop" value to the Stop adapter
 * obtained from the Moshi instance. fromJson records in a bit mask whether the key appeared and
 * picks the constructor from it; unknown keys are skipped.
 */
package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StopResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StopResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stop")

  private val nullableStopAdapter: JsonAdapter<Stop?> = moshi.adapter(Stop::class.java, emptySet(),
      "stop")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StopResponseData").append(')') }

  @Volatile
  private var constructorRef: Constructor<StopResponseData>? = null

  public override fun fromJson(reader: JsonReader): StopResponseData {
    var stop: Stop? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          stop = nullableStopAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reading "stop" clears bit 0, turning -1 into -2, so the primary constructor gets the parsed
    // value, which may be null.
    if (mask0 == -2) {
      return StopResponseData(
        stop = stop
      )
    }

    // Without the key, mask0 stays -1, and the cached defaults constructor fills stop with its
    // default null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<StopResponseData> = this.constructorRef ?:
        StopResponseData::class.java.getDeclaredConstructor(Stop::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      stop,
      mask0,
      null
    )
  }

  /**
   * A null value_ throws; otherwise the one "stop" key is written through the Stop adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: StopResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("stop")
    nullableStopAdapter.toJson(writer, value_.stop)

    writer.endObject()
  }
}
