/*
 * Reads and writes Font as a JSON object with the keys url and font_family. fromJson records which
 * keys appeared in a bit mask. When both appeared it calls the constructor directly. Otherwise it
 * calls Font's defaults-aware constructor, which it looks up once by reflection and caches.
 */
package com.brilatix.app.data.theme.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

/**
 * THIS CLASS IS GENERATED CODE
 */
class FontJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Font>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url",
      "font_family")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * Volatile so that a constructor cached on one thread is visible to others; if two threads race,
   * the lookup only runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<Font>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Font").append(')') }

  override fun fromJson(reader: JsonReader): Font {
    var url: String? = null
    var fontFamily: String? = null
    // Starts with every bit set. Each key read clears its bit, so a bit still set means that key
    // was absent and its default applies.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          fontFamily = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~0x3 means both keys were seen. For example, a payload with only url gives mask0 = ~0x1,
    // leaving bit 1 set, so fontFamily gets its default empty string. An explicit JSON null still
    // clears the bit and stays null.
    if (mask0 == 0x3.inv()) {
      return Font(
          url = url,
          fontFamily = fontFamily
      )
    } else {
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
          constructorRef = Font::class.java.getDeclaredConstructor(String::class.java, 
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(
            url,
            fontFamily,
            mask0,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Font?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("font_family")
    nullableStringAdapter.toJson(writer, value_.fontFamily)
    writer.endObject()
  }
}
