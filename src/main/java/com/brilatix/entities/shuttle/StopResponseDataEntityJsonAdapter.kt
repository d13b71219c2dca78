/*
 * Converts StopResponseDataEntity to and from JSON. fromJson reads only the "stop" key, hands its
 * value to the StopEntity adapter and skips every other key. It records in a bitmask whether
 * "stop" appeared, and that mask picks the constructor.
 */
package com.brilatix.entities.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StopResponseDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<StopResponseDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stop")

  private val nullableStopEntityAdapter: JsonAdapter<StopEntity?> =
      moshi.adapter(StopEntity::class.java, emptySet(), "stop")

  @Volatile
  private var constructorRef: Constructor<StopResponseDataEntity>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StopResponseDataEntity").append(')')
  }

  public override fun fromJson(reader: JsonReader): StopResponseDataEntity {
    // Each set bit marks a constructor parameter still to be defaulted, and -1 starts with all
    // bits set.
    var mask0 = -1
    var stop: StopEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          stop = nullableStopEntityAdapter.fromJson(reader)
          // Clearing bit 0 records that stop was present, even when its JSON value was null, so -1
          // becomes -2.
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
    // A mask of -2 means stop was read, so the plain constructor is called.
    if (mask0 == 0xfffffffe.toInt()) {
      return StopResponseDataEntity(
          stop = stop,
      )
    } else {
      // When "stop" is absent the mask stays -1, and the defaults constructor receives it so
      // Kotlin supplies the null default. The constructor is looked up once and cached.
      val localConstructor = constructorRef
          ?: StopResponseDataEntity::class.java.getDeclaredConstructor(
              StopEntity::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it }
      return localConstructor.newInstance(
          stop,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StopResponseDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stop")
    nullableStopEntityAdapter.toJson(writer, value_.stop)
    writer.endObject()
  }
}
