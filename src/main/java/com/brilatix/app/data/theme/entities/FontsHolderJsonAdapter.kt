/*
 * Reads and writes FontsHolder as a JSON object keyed heading, title and body, handing each value
 * to the Font adapter obtained from Moshi. As in FontJsonAdapter, fromJson tracks the keys it sees
 * in a bit mask. It then picks either the plain constructor or a cached reflective one that fills
 * in defaults.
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
class FontsHolderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FontsHolder>() {
  /**
   * The index in this list is what selectName returns, and each index matches a mask bit: 0 to
   * 0x1, 1 to 0x2, 2 to 0x4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading",
      "title",
      "body")

  private val nullableFontAdapter: JsonAdapter<Font?> =
      moshi.adapter(Font::class.java, emptySet(), "header")

  @Volatile
  private var constructorRef: Constructor<FontsHolder>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FontsHolder").append(')') }

  override fun fromJson(reader: JsonReader): FontsHolder {
    var header: Font? = null
    var title: Font? = null
    var body: Font? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = nullableFontAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          title = nullableFontAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          body = nullableFontAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown keys yield -1 and are skipped along with their values, so extra fields in the
          // payload are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with heading and body present but title absent, mask0 is ~0x5 rather than ~0x7,
    // so the reflective path runs and title takes its null default.
    if (mask0 == 0x7.inv()) {
      return FontsHolder(
          header = header,
          title = title,
          body = body
      )
    } else {
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
          constructorRef = FontsHolder::class.java.getDeclaredConstructor(Font::class.java, 
              Font::class.java, Font::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = constructorRef
        }
        return constructorRef.newInstance(
            header,
            title,
            body,
            mask0,
            null
        )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FontsHolder?) {
    // Always writes all three keys, using JSON null for a missing font; only a null holder is
    // rejected.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    nullableFontAdapter.toJson(writer, value_.header)
    writer.name("title")
    nullableFontAdapter.toJson(writer, value_.title)
    writer.name("body")
    nullableFontAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
