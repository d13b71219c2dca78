/*
 * Reads and writes SecondaryContent JSON with Moshi, matching the four wire names by index and
 * handing each value to a per-type adapter. fromJson gathers fields into locals and records in a
 * bit mask which optional fields appeared. It then calls either the plain constructor or a
 * reflective defaults constructor, so absent fields get their declared defaults. toJson writes the
 * four properties in the same order under their wire names.
 */
package com.brilatix.app.data.buildings.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SecondaryContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SecondaryContent>() {
  /**
   * selectName returns indices 0 to 3 for these names, in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "name", "image_url",
      "public_building_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "publicBuildingId")

  /**
   * The defaults constructor is cached here and marked volatile so one thread's lookup is seen by
   * others; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SecondaryContent>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SecondaryContent").append(')')
  }

  override fun fromJson(reader: JsonReader): SecondaryContent {
      var uuid: String? = null
      var name: String? = null
      var imageUrl: String? = null
      var publicBuildingId: Long? = null
      // All bits start set. Bits worth 2, 4 and 8 are cleared when name, image_url and
      // public_building_id appear, and a bit left set tells the defaults constructor to use that
      // parameter's default.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              0 -> {
                  // An explicit null uuid fails here, while a uuid that is absent fails later with
                  // missingProperty.
                  uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid", reader)
              }
              1 -> {
                  name = nullableStringAdapter.fromJson(reader)
                  mask = mask and 2.inv()
              }
              2 -> {
                  imageUrl = nullableStringAdapter.fromJson(reader)
                  mask = mask and 4.inv()
              }
              3 -> {
                  publicBuildingId = nullableLongAdapter.fromJson(reader)
                  mask = mask and 8.inv()
              }
          }
      }
      reader.endObject()
      // -15 is -1 with bits 2, 4 and 8 cleared, so all three optional fields were present, even as
      // explicit null, and no default is needed.
      if (mask == -15) {
          return SecondaryContent(
              uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
              name = name,
              imageUrl = imageUrl,
              publicBuildingId = publicBuildingId
          )
      }
      // For example, JSON with only uuid and name leaves mask at -3, so imageUrl and
      // publicBuildingId get their defaults, an empty string and 0.
      val localConstructor: Constructor<SecondaryContent> = this.constructorRef ?: SecondaryContent::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
          name,
          imageUrl,
          publicBuildingId,
          mask,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: SecondaryContent?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("uuid")
      stringAdapter.toJson(writer, value_.uuid)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("image_url")
      nullableStringAdapter.toJson(writer, value_.imageUrl)
      writer.name("public_building_id")
      nullableLongAdapter.toJson(writer, value_.publicBuildingId)
      writer.endObject()
  }
}
