/*
 * Converts InitDataResponseBuilding to and from a JSON object with seven keys. Six of the keys are
 * nullable strings handled by one shared adapter, and "theme" is handed to the adapter Moshi
 * resolves for InitDataResponseTheme. fromJson records in a bitmask which keys appeared. If all
 * seven appeared it calls the primary constructor; otherwise it calls the Kotlin default-argument
 * constructor, found by reflection once and cached, so absent properties take their defaults.
 * toJson writes all seven keys in a fixed order.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InitDataResponseBuildingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitDataResponseBuilding>() {
  /**
   * Indexes 0 to 6 follow this order and must stay in step with the when branches in fromJson and
   * the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "uuid",
      "address_1", "city", "administrative_area_1", "country_code", "theme")

  /**
   * This single adapter serves all six string keys; "name" is only the property name used in
   * Moshi's lookup error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableInitDataResponseThemeAdapter: JsonAdapter<InitDataResponseTheme?> =
      moshi.adapter(InitDataResponseTheme::class.java, emptySet(), "theme")

  /**
   * Volatile so that a stored constructor is visible to other threads; if two threads race, the
   * lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<InitDataResponseBuilding>? = null

  /**
   * Capacity 46 is 21 characters of "GeneratedJsonAdapter(" plus 24 for the type name plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("InitDataResponseBuilding").append(')') }

  override fun fromJson(reader: JsonReader): InitDataResponseBuilding {
    var name: String? = null
    var uuid: String? = null
    var address1: String? = null
    var city: String? = null
    var administrativeArea1: String? = null
    var countryCode: String? = null
    var theme: InitDataResponseTheme? = null
    // All bits start set, and each recognized key clears its own bit. A set bit among the low
    // seven therefore marks an absent property. An explicit JSON null still clears the bit, so
    // that property gets null rather than its default.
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
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          administrativeArea1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          theme = nullableInitDataResponseThemeAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
      }
    }
    reader.endObject()
    // Seeing all seven keys leaves only bits 7 and up set, which is 0xffffff80. Example: JSON with
    // only "name" and "uuid" gives 0xfffffffc, so bits 2 to 6 request defaults through the
    // reflective path.
    if (mask0 == 0xffffff80.toInt()) {
      return InitDataResponseBuilding(
        name = name,
        uuid = uuid,
        address1 = address1,
        city = city,
        administrativeArea1 = administrativeArea1,
        countryCode = countryCode,
        theme = theme
      )
    } else {
      // The trailing Int carries the default mask, and the marker type selects the synthetic
      // constructor; the marker argument itself is passed as null.
      val localConstructor: Constructor<InitDataResponseBuilding> = this.constructorRef ?:
          InitDataResponseBuilding::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, InitDataResponseTheme::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
      name,
      uuid,
      address1,
      city,
      administrativeArea1,
      countryCode,
      theme,
      mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: InitDataResponseBuilding?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("address_1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("administrative_area_1")
    nullableStringAdapter.toJson(writer, value_.administrativeArea1)
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("theme")
    nullableInitDataResponseThemeAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }
}
