/*
 * Converts DisplayInfo to and from JSON, using one nullable String adapter for all four keys.
 * Reading clears a mask bit for each key found and skips unknown keys. If any key is missing, it
 * calls the default-arguments constructor through a cached reflective lookup, which leaves absent
 * fields null.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DisplayInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisplayInfo>() {
  /**
   * Indexes 0 to 3 returned by selectName, matching the when branches and mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description_1", "image_1", "image_2")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<DisplayInfo>? = null

  /**
   * 33 is 21 prefix characters, plus 11 for "DisplayInfo", plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DisplayInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): DisplayInfo = reader.let {
      it.beginObject()
      var title: String? = null
      var description1: String? = null
      var image1: String? = null
      var image2: String? = null
      // A bit still set after the loop marks a key that never appeared.
      var mask0 = -1
      while (it.hasNext()) {
          when (it.selectName(options)) {
              0 -> {
                  title = nullableStringAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 0).inv()
              }
              1 -> {
                  description1 = nullableStringAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 1).inv()
              }
              2 -> {
                  image1 = nullableStringAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 2).inv()
              }
              3 -> {
                  image2 = nullableStringAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 3).inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  it.skipName()
                  it.skipValue()
              }
          }
      }
      it.endObject()
      // All four keys present gives -1 with bits 0 to 3 cleared, which is -16. Example: only
      // "title" present gives -2, so the defaults constructor runs and leaves description1, image1
      // and image2 null. Since every default is null, the result equals passing nulls directly.
      when (mask0) {
          -16 -> DisplayInfo(title = title, description1 = description1, image1 =
              image1, image2 = image2)
          else -> {
              // Four String parameters, then the int mask and the marker type, matching
              // DisplayInfo's declared constructor; cached after first use.
              val constructor = this.constructorRef ?:
                  DisplayInfo::class.java.getDeclaredConstructor(String::class.java,
                      String::class.java, String::class.java, String::class.java,
                      Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { this.constructorRef = it }
              constructor.newInstance(title, description1, image1, image2, mask0, null)
          }
      }
  }

  override fun toJson(writer: JsonWriter, value_: DisplayInfo?) {
      if (value_ == null) {
          // Nullable values need the nullSafe() wrapper.
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("title")
      nullableStringAdapter.toJson(writer, value_.title)
      writer.name("description_1")
      nullableStringAdapter.toJson(writer, value_.description1)
      writer.name("image_1")
      nullableStringAdapter.toJson(writer, value_.image1)
      writer.name("image_2")
      nullableStringAdapter.toJson(writer, value_.image2)
      writer.endObject()
  }
}
