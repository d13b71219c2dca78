/*
 * Converts CardStatusResponse to and from JSON for Moshi, reading only the "data" key and skipping
 * all others. fromJson records which fields it has seen in a bitmask. It uses the plain
 * constructor when every field appeared, and otherwise a cached reflective constructor that
 * applies defaults.
 */
package com.brilatix.app.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardStatusResponse>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(")
            append("CardStatusResponse")
            append(')')
     }

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  /**
   * Concurrent first calls may each look up the constructor, but they store equivalent results.
   */
  @Volatile
  private var constructorRef: Constructor<CardStatusResponse>? = null

  public override fun fromJson(reader: JsonReader): CardStatusResponse {
    var data: Data? = null
    // All bits start set, and clearing bit 0 marks data as read, so -1 becomes -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a name that is not listed.
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means the key was present, even if its value was null.
    return if (mask0 == -2) {
      CardStatusResponse(
        data = data
      )
    } else {
      // Missing fields fall back to the defaults of the synthetic constructor.
      @Suppress("DEPRECATION", "UNCHECKED_CAST")
      val localConstructor: Constructor<CardStatusResponse> = this.constructorRef ?:
          CardStatusResponse::class.java.getDeclaredConstructor(Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // With bit 0 still set in the mask, data takes its declared default of null.
      localConstructor.newInstance(
        data,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CardStatusResponse?) {
    // A null response is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
