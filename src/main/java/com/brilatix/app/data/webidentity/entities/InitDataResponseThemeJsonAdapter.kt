/*
 * Reads and writes InitDataResponseTheme as a JSON object whose "primary1" and "primary2" keys are
 * nullable strings read through one shared adapter. fromJson clears one mask bit per known key and
 * skips unknown keys. If both keys appeared it calls the constructor directly; otherwise it calls
 * the reflectively found, cached default-argument constructor so missing values become null.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InitDataResponseThemeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitDataResponseTheme>() {
  private val options: JsonReader.Options = JsonReader.Options.of("primary1", "primary2")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "primary1")

  @Volatile
  private var constructorRef: Constructor<InitDataResponseTheme>? = null

  /**
   * Capacity 43 is 21 characters of "GeneratedJsonAdapter(" plus 21 for the type name plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("InitDataResponseTheme").append(')') }

  override fun fromJson(reader: JsonReader): InitDataResponseTheme {
    var primary1: String? = null
    var primary2: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          primary1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          primary2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc. Example: {"primary2":"x"} leaves 0xfffffffd, so bit 0
    // remains set and primary1 takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return InitDataResponseTheme(
        primary1 = primary1,
        primary2 = primary2
      )
    } else {
      // The constructor is found once and stored in constructorRef for reuse by later partial
      // objects.
      val localConstructor: Constructor<InitDataResponseTheme> = this.constructorRef ?:
          InitDataResponseTheme::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
      primary1,
      primary2,
      mask0,
      null
      )
    }
  }

  /**
   * A null value throws, so wrap this adapter in nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: InitDataResponseTheme?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary1")
    nullableStringAdapter.toJson(writer, value_.primary1)
    writer.name("primary2")
    nullableStringAdapter.toJson(writer, value_.primary2)
    writer.endObject()
  }
}
