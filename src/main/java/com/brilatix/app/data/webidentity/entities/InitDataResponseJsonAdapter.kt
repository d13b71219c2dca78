/*
 * Maps the top-level object with keys "session_token", "user" and "building" to InitDataResponse
 * and back. The token goes through a nullable string adapter, while the user and building objects
 * are passed whole to the adapters Moshi resolves for their types. fromJson tracks the keys it
 * sees in a bitmask. With all three present it builds the object directly; otherwise it goes
 * through the cached default-argument constructor. toJson writes the three keys in the same order.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InitDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitDataResponse>() {
  /**
   * Indexes 0 to 2 here must match the when branches and bit positions in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_token", "user",
      "building")

  /**
   * "sessionToken" is only the property name Moshi puts in lookup error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sessionToken")

  private val nullableInitDataResponseUserAdapter: JsonAdapter<InitDataResponseUser?> =
      moshi.adapter(InitDataResponseUser::class.java, emptySet(), "user")

  private val nullableInitDataResponseBuildingAdapter: JsonAdapter<InitDataResponseBuilding?> =
      moshi.adapter(InitDataResponseBuilding::class.java, emptySet(), "building")

  @Volatile
  private var constructorRef: Constructor<InitDataResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InitDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): InitDataResponse {
    var sessionToken: String? = null
    var user: InitDataResponseUser? = null
    var building: InitDataResponseBuilding? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options yields -1, and both its name and its whole value, nested objects
      // included, are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sessionToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          user = nullableInitDataResponseUserAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          building = nullableInitDataResponseBuildingAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // Clearing all three bits gives 0xfffffff8. If "building" is missing, bit 2 stays set, the
    // mask is 0xfffffffc, and building takes the class's default through the reflective
    // constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      return InitDataResponse(
        sessionToken = sessionToken,
        user = user,
        building = building
      )
    } else {
      // The signature lists the three property types, then the Int mask, then the marker type that
      // identifies the synthetic default-argument constructor.
      val localConstructor: Constructor<InitDataResponse> = this.constructorRef ?:
          InitDataResponse::class.java.getDeclaredConstructor(String::class.java,
          InitDataResponseUser::class.java, InitDataResponseBuilding::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
      sessionToken,
      user,
      building,
      mask0,
      null
      )
    }
  }

  /**
   * A null value throws, so nullable positions need nullSafe(). Nested values are written by their
   * own adapters inside this object.
   */
  override fun toJson(writer: JsonWriter, value_: InitDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session_token")
    nullableStringAdapter.toJson(writer, value_.sessionToken)
    writer.name("user")
    nullableInitDataResponseUserAdapter.toJson(writer, value_.user)
    writer.name("building")
    nullableInitDataResponseBuildingAdapter.toJson(writer, value_.building)
    writer.endObject()
  }
}
