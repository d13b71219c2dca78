/*
 * Converts UpdateBlockerData to and from a JSON object with a single "data" key. The nested value
 * is handed to a Moshi adapter for UpdateBlockerWhitelabels. fromJson records in a bitmask whether
 * the key appeared. It then builds the object directly when the key was present, or through the
 * default-filling synthetic constructor when it was not. toJson always writes the key.
 */
package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateBlockerDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateBlockerData>() {
  private val nullableUpdateBlockerWhitelabelsAdapter: JsonAdapter<UpdateBlockerWhitelabels?> =
      moshi.adapter(UpdateBlockerWhitelabels::class.java, emptySet(), "data")

  /**
   * The constructor is cached after the first reflective lookup, and volatile lets other threads
   * see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateBlockerData>? = null

  public override fun fromJson(reader: JsonReader): UpdateBlockerData {
    var data: UpdateBlockerWhitelabels? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(UpdateBlockerDataJsonAdapter.options)) {
        0 -> {
          data = this.nullableUpdateBlockerWhitelabelsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 0 cleared is -2, so this holds only when "data" appeared, even as an explicit
    // JSON null.
    if (mask0 == -2) {
      return UpdateBlockerData(
          data = data
      )
    }
    // Some properties were missing, so let the synthetic constructor apply their defaults.
    val localConstructor: Constructor<UpdateBlockerData> = this.constructorRef
        ?: UpdateBlockerData::class.java.getDeclaredConstructor(UpdateBlockerWhitelabels::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 is passed unchanged, so bit 0 still set tells the constructor to use the declared
    // default of null for data.
    return localConstructor.newInstance(data, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateBlockerData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableUpdateBlockerWhitelabelsAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 39 is the 21 characters of the prefix, 17 of the class name and one for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateBlockerData").append(')')
    }

  private companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
  }
}
