/*
 * Reads and writes InitDataResponseCompany as a JSON object whose "uuid" and "name" keys are
 * nullable strings sharing one adapter. fromJson skips unknown keys and clears one mask bit per
 * known key. If both keys appeared it calls the constructor directly; otherwise it uses the cached
 * default-argument constructor, so a missing property gets its declared default of null.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InitDataResponseCompanyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitDataResponseCompany>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  @Volatile
  private var constructorRef: Constructor<InitDataResponseCompany>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("InitDataResponseCompany").append(')') }

  override fun fromJson(reader: JsonReader): InitDataResponseCompany {
    var uuid: String? = null
    var name: String? = null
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
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc. Example: {"uuid":"a"} leaves the mask at 0xfffffffe, so
    // bit 1 stays set and name falls back to null.
    if (mask0 == 0xfffffffc.toInt()) {
      return InitDataResponseCompany(
        uuid = uuid,
        name = name
      )
    } else {
      // This constructor is looked up by reflection only on the first partial object and is reused
      // from constructorRef afterwards.
      val localConstructor: Constructor<InitDataResponseCompany> = this.constructorRef ?:
          InitDataResponseCompany::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
      uuid,
      name,
      mask0,
      null
      )
    }
  }

  /**
   * A null value throws here; to write null, wrap this adapter with nullSafe(). Whether a null
   * property still emits its key depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: InitDataResponseCompany?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
