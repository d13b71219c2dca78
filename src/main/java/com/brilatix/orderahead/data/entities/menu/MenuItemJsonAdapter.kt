/*
 * Converts MenuItem to and from a JSON object with six snake_case keys. fromJson hands each known
 * key to the adapter for its type and records in a bitmask which keys appeared. A full mask uses
 * the plain constructor; otherwise a cached reflective constructor lets MenuItem fill in defaults
 * for the missing keys. toJson writes all six keys in a fixed order through the same adapters.
 */
package com.brilatix.orderahead.data.entities.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that reads and writes [MenuItem] objects.
 */
public class MenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItem>() {
  /**
   * Positions in this list are the indices that selectName returns below, so any reordering here
   * must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "parent_ids",
      "display_order", "display_info", "status", "price")

  /**
   * Shared by id and status, just as nullableIntAdapter is shared by displayOrder and price.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "parentIds")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "displayOrder")

  private val nullableMenuItemDisplayInfoAdapter: JsonAdapter<MenuItemDisplayInfo?> =
      moshi.adapter(MenuItemDisplayInfo::class.java, emptySet(), "displayInfo")

  @Volatile
  private var constructorRef: Constructor<MenuItem>? = null

  public override fun toString(): String = StringBuilder(30)
      .append("GeneratedJsonAdapter(").append("MenuItem").append(')')
      .toString()

  public override fun fromJson(reader: JsonReader): MenuItem {
    var id: String? = null
    var parentIds: List<String>? = null
    var displayOrder: Int? = null
    var displayInfo: MenuItemDisplayInfo? = null
    var status: String? = null
    var price: Int? = null
    // All bits start set, and reading a key clears its bit, from bit 0 for id up to bit 5 for
    // price. A key given as an explicit null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their whole values are skipped, and a repeated known key overwrites
          // the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          parentIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          displayOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          displayInfo = nullableMenuItemDisplayInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // Equal only when all six low bits are cleared. Example: JSON with only id and price leaves
    // mask0 at 0xffffffde, so the else branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      return MenuItem(
        id = id,
        parentIds = parentIds,
        displayOrder = displayOrder,
        displayInfo = displayInfo,
        status = status,
        price = price
      )
    } else {
      // Looked up once and kept in the volatile constructorRef. The Int after price receives
      // mask0, whose set bits make MenuItem use its defaults for absent keys, and the last
      // argument is the marker, passed as null.
      val localConstructor = this.constructorRef ?:
          MenuItem::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaObjectType, MenuItemDisplayInfo::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          parentIds,
          displayOrder,
          displayInfo,
          status,
          price,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: MenuItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("parent_ids")
    nullableListOfStringAdapter.toJson(writer, value.parentIds)
    writer.name("display_order")
    nullableIntAdapter.toJson(writer, value.displayOrder)
    writer.name("display_info")
    nullableMenuItemDisplayInfoAdapter.toJson(writer, value.displayInfo)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
