/*
 * Converts Addon objects to and from JSON in the same way as the AddonGroup adapter. A single pass
 * over the keys fills typed locals and clears one mask bit per key seen, and unknown keys are
 * skipped. A partly filled object is built through a cached, reflectively found default-arguments
 * constructor. Writing emits all seven keys in declaration order.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AddonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Addon>() {
  /**
   * Positions here are the selectName results, matching branches 0 to 6 and the mask bits they
   * clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "parent_ids", "display_order", "display_info",
      "status", "price", "quantity")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "parentIds")

  /**
   * Reused for display_order, price and quantity.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "displayOrder")

  private val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> =
      moshi.adapter(DisplayInfo::class.java, emptySet(), "displayInfo")

  private val nullableMenuStatusAdapter: JsonAdapter<MenuStatus?> =
      moshi.adapter(MenuStatus::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<Addon>? = null

  /**
   * 27 is the text length: 21 for the prefix, 5 for "Addon" and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Addon").append(')')
  }

  override fun fromJson(reader: JsonReader): Addon = reader.let {
      it.beginObject()
      var id_: Long? = null
      var parentIds: List<Long>? = null
      var displayOrder: Int? = null
      var displayInfo: DisplayInfo? = null
      var status: MenuStatus? = null
      var price: Int? = null
      var quantity: Int? = null
      // Starts with every bit set; a bit still set after the loop means that field's key never
      // appeared.
      var mask0 = -1
      while (it.hasNext()) {
          when (it.selectName(options)) {
              0 -> {
                  id_ = nullableLongAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 0).inv()
              }
              1 -> {
                  parentIds = nullableListOfLongAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 1).inv()
              }
              2 -> {
                  displayOrder = nullableIntAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 2).inv()
              }
              3 -> {
                  displayInfo = nullableDisplayInfoAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 3).inv()
              }
              4 -> {
                  status = nullableMenuStatusAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 4).inv()
              }
              5 -> {
                  price = nullableIntAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 5).inv()
              }
              6 -> {
                  quantity = nullableIntAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 6).inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  it.skipName()
                  // selectName did not consume the unknown name, so both the name and its value
                  // are skipped.
                  it.skipValue()
              }
          }
      }
      it.endObject()
      // All seven keys present leave -1 with bits 0 to 6 cleared, which is -128. Example: only id
      // and price clear bits 0 and 5, giving -34, so parentIds, displayOrder, displayInfo, status
      // and quantity fall back to defaults.
      when (mask0) {
          -128 -> Addon(
              id = id_,
              parentIds = parentIds,
              displayOrder = displayOrder,
              displayInfo = displayInfo,
              status = status,
              price = price,
              quantity = quantity
          )
          else -> {
              // Seven field types, then the int mask and the marker type. This list must match the
              // Addon constructor's parameters exactly, or the lookup throws.
              val constructor = this.constructorRef ?:
                  Addon::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                      List::class.java, Int::class.javaObjectType, DisplayInfo::class.java,
                      MenuStatus::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                      Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { this.constructorRef = it }
              // The final null fills the marker parameter.
              constructor.newInstance(id_, parentIds, displayOrder, displayInfo, status, price,
                  quantity, mask0, null)
          }
      }
  }

  override fun toJson(writer: JsonWriter, value_: Addon?) {
      // A null Addon is rejected here; nullable values need the nullSafe() wrapper.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableLongAdapter.toJson(writer, value_.id)
      writer.name("parent_ids")
      nullableListOfLongAdapter.toJson(writer, value_.parentIds)
      writer.name("display_order")
      nullableIntAdapter.toJson(writer, value_.displayOrder)
      writer.name("display_info")
      nullableDisplayInfoAdapter.toJson(writer, value_.displayInfo)
      writer.name("status")
      nullableMenuStatusAdapter.toJson(writer, value_.status)
      writer.name("price")
      nullableIntAdapter.toJson(writer, value_.price)
      writer.name("quantity")
      nullableIntAdapter.toJson(writer, value_.quantity)
      writer.endObject()
  }
}
