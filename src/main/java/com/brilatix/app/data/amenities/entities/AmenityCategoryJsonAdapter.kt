/*
 * Reads and writes AmenityCategory as a JSON object with keys category_uuid, category_name,
 * category_weight, typename and amenities. Moshi supplies three delegate adapters at construction:
 * nullable String, nullable boxed Int, and a List of Amenity that hands each element to the
 * adapter Moshi holds for Amenity. fromJson collects values into locals while a bit mask records
 * which keys appeared, then builds the object directly or through the Kotlin defaults constructor.
 * toJson writes the same five names in fixed order.
 */
package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmenityCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AmenityCategory>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches 0
   * to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_uuid",
      "category_name", "category_weight", "typename", "amenities")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uuid")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "categoryWeight")

  private val nullableListOfAmenityAdapter: JsonAdapter<List<Amenity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Amenity::class.java), emptySet(),
      "amenities")

  @Volatile
  private var constructorRef: Constructor<AmenityCategory>? = null

  /**
   * 37 is the exact length of GeneratedJsonAdapter(AmenityCategory): 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AmenityCategory").append(')') }

  override fun fromJson(reader: JsonReader): AmenityCategory {
    // Starts with all bits set; reading key i clears bit i, so a bit still set later tells the
    // defaults constructor to use that parameter's default.
    var mask0 = -1

    var uuid: String? = null
    var name: String? = null
    var categoryWeight: Int? = null
    var typename: String? = null
    var amenities: List<Amenity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value pending, so skipValue consumes it, nested objects
          // included.
          reader.skipValue()
        }
        0 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          categoryWeight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          typename = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          amenities = nullableListOfAmenityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means bits 0 to 4 are all clear. If amenities was absent, mask0 is 0xfffffff0 and
    // the reflective path runs instead. An explicit JSON null still clears its bit.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AmenityCategory(
          uuid = uuid,
          name = name,
          categoryWeight = categoryWeight,
          typename = typename,
          amenities = amenities
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<AmenityCategory>? = constructorRef
      if (localConstructor == null) {
        localConstructor = AmenityCategory::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaObjectType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(
          uuid,
          name,
          categoryWeight,
          typename,
          amenities,
          mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AmenityCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("category_uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("category_name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("category_weight")
    nullableIntAdapter.toJson(writer, value_.categoryWeight)
    writer.name("typename")
    nullableStringAdapter.toJson(writer, value_.typename)
    writer.name("amenities")
    nullableListOfAmenityAdapter.toJson(writer, value_.amenities)
    writer.endObject()
  }
}
