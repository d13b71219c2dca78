/*
 * Converts Redemptions to and from a JSON object with the keys total_redeemed and redemptions,
 * handing each value to a Moshi adapter resolved once at construction. While reading, it records
 * in a bitmask which keys appeared. When both appeared it builds the result through the plain
 * constructor, and otherwise through a cached reflective constructor that fills in the defaults.
 */
package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class RedemptionsJsonAdapter(moshi: Moshi) : JsonAdapter<Redemptions>() {
  /**
   * Set on the first read that is missing a key; concurrent first reads may each look it up, and
   * they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Redemptions>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("total_redeemed",
      "redemptions")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalRedeemed")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "redemptions")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Redemptions").append(')') }

  override fun fromJson(reader: JsonReader): Redemptions {
    var totalRedeemed: Int? = null
    var redemptions: List<Any>? = null

    // Each key clears its bit, 0 for total_redeemed and 1 for redemptions, even when its value is
    // null, so an explicit null is kept over the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            totalRedeemed = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            redemptions = nullableListOfAnyAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means both bits were cleared. For example, with only redemptions present mask0 is
    // 0xFFFFFFFD, so totalRedeemed gets its declared default.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      Redemptions(
          totalRedeemed = totalRedeemed,
          redemptions = redemptions
      )
    } else {
      val localConstructor: Constructor<Redemptions> = this.constructorRef ?:
          Redemptions::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          totalRedeemed,
          redemptions,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Redemptions?) {
    val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("total_redeemed")
    nullableIntAdapter.toJson(writer, value.totalRedeemed)
    writer.name("redemptions")
    nullableListOfAnyAdapter.toJson(writer, value.redemptions)
    writer.endObject()
  }
}
