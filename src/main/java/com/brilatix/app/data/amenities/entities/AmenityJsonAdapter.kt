/*
 * Reads and writes Amenity as a JSON object with eleven keys, from amenity_uuid to attachable.
 * Four delegate adapters come from Moshi: nullable String, Int and Long, plus one for the nested
 * Attachable type, so the attachable object is parsed by whatever adapter Moshi holds for it.
 * fromJson fills eleven locals and an eleven-bit mask of seen keys, then calls the plain
 * constructor when every key appeared and otherwise the cached reflective defaults constructor.
 * toJson writes all eleven names in the same order as the options list.
 */
package com.brilatix.app.data.amenities.entities

import com.brilatix.app.data.homecontent.entities.Attachable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmenityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Amenity>() {
  /**
   * Index i here is branch i in fromJson and bit i of mask0; for example attachable_id is index 9,
   * cleared by 0xfffffdff.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amenity_uuid",
      "amenity_name", "description", "image_url", "amenity_weight", "user_rating", "cta_url",
      "cta_label", "attachable_type", "attachable_id", "attachable")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uuid")

  /**
   * Shared by amenity_weight and user_rating, both read as boxed Int so a JSON null stays null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "amenityWeight")

  /**
   * attachable_id is read as Long rather than Int, so ids beyond the Int range fit.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "attachableId")

  private val nullableAttachableAdapter: JsonAdapter<Attachable?> =
      moshi.adapter(Attachable::class.java, emptySet(), "attachable")

  @Volatile
  private var constructorRef: Constructor<Amenity>? = null

  /**
   * 29 is the length of GeneratedJsonAdapter(Amenity): 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Amenity").append(')') }

  override fun fromJson(reader: JsonReader): Amenity {
    var mask0 = -1

    var uuid: String? = null
    var name: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var amenityWeight: Int? = null
    var userRating: Int? = null
    var ctaUrl: String? = null
    var ctaLabel: String? = null
    var attachableType: String? = null
    var attachableId: Long? = null
    var attachable: Attachable? = null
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
          // A repeated key overwrites the earlier value; its bit is already clear, so clearing it
          // again changes nothing.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          amenityWeight = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          userRating = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ctaUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          ctaLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          attachableType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          attachableId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          attachable = nullableAttachableAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has bits 0 to 10 clear, meaning every key was seen. If only amenity_uuid and
    // amenity_name arrive, mask0 is 0xfffffffc and the else branch runs, letting Amenity's
    // declared defaults fill the other nine.
    if (mask0 == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Amenity(
          uuid = uuid,
          name = name,
          description = description,
          imageUrl = imageUrl,
          amenityWeight = amenityWeight,
          userRating = userRating,
          ctaUrl = ctaUrl,
          ctaLabel = ctaLabel,
          attachableType = attachableType,
          attachableId = attachableId,
          attachable = attachable
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Amenity>? = constructorRef
      if (localConstructor == null) {
        // The lookup signature is the eleven property types in order, then the Int mask and the
        // marker type; a change to Amenity's constructor must be mirrored here and in the
        // newInstance arguments.
        localConstructor = Amenity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Long::class.javaObjectType, Attachable::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
      }
      // The trailing null fills the marker parameter, which only serves to distinguish this
      // constructor's signature.
      return localConstructor.newInstance(
          uuid,
          name,
          description,
          imageUrl,
          amenityWeight,
          userRating,
          ctaUrl,
          ctaLabel,
          attachableType,
          attachableId,
          attachable,
          mask0,
      null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Amenity?) {
    if (value_ == null) {
      // Non-null values only; callers writing values that may be null get a null-tolerant wrapper
      // from nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("amenity_uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("amenity_name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("amenity_weight")
    nullableIntAdapter.toJson(writer, value_.amenityWeight)
    writer.name("user_rating")
    nullableIntAdapter.toJson(writer, value_.userRating)
    writer.name("cta_url")
    nullableStringAdapter.toJson(writer, value_.ctaUrl)
    writer.name("cta_label")
    nullableStringAdapter.toJson(writer, value_.ctaLabel)
    writer.name("attachable_type")
    nullableStringAdapter.toJson(writer, value_.attachableType)
    writer.name("attachable_id")
    nullableLongAdapter.toJson(writer, value_.attachableId)
    writer.name("attachable")
    nullableAttachableAdapter.toJson(writer, value_.attachable)
    writer.endObject()
  }
}
