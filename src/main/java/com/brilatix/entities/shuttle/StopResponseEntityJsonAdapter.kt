/*
 * Reads and writes StopResponseEntity as JSON whose only recognised key is "data", which maps to
 * the responseData property. fromJson hands that value to the StopResponseDataEntity adapter and
 * ignores unknown keys. A one-bit presence mask then chooses between the direct constructor and
 * the reflective one.
 */
package com.brilatix.entities.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StopResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<StopResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableStopResponseDataEntityAdapter: JsonAdapter<StopResponseDataEntity?> =
      moshi.adapter(StopResponseDataEntity::class.java, emptySet(), "responseData")

  @Volatile
  private var constructorRef: Constructor<StopResponseEntity>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("StopResponseEntity").append(')')
  }

  public override fun fromJson(reader: JsonReader): StopResponseEntity {
    // All bits set means every parameter still takes its default, and bit 0 stands for
    // responseData.
    var mask0 = -1
    var responseData: StopResponseDataEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          responseData = nullableStopResponseDataEntityAdapter.fromJson(reader)
          // A present "data" key clears bit 0 even when its value is JSON null, turning -1 into
          // -2.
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
    if (mask0 == 0xfffffffe.toInt()) {
      return StopResponseEntity(
          responseData = responseData,
      )
    } else {
      // When "data" was absent the mask stays -1, so the defaults constructor is found once and
      // cached in the volatile field. It is then called with the mask and a null marker.
      val localConstructor = constructorRef
          ?: StopResponseEntity::class.java.getDeclaredConstructor(
              StopResponseDataEntity::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      return localConstructor.newInstance(
          responseData,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StopResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The value is written under the JSON name "data", not under the Kotlin property name.
    nullableStopResponseDataEntityAdapter.toJson(writer, value_.responseData)
    writer.endObject()
  }
}
