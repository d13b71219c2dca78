/*
 * Converts AddonGroup objects to and from JSON objects with snake_case keys, using one Moshi
 * delegate adapter per field type. Reading walks the keys once, stores each known value in a local
 * and records in a bit mask which keys appeared; unknown keys are skipped. If every key appeared,
 * the primary constructor is called. Otherwise the Kotlin default-arguments constructor is found
 * once by reflection, cached, and given the mask so absent fields take their declared defaults.
 * Writing emits all ten keys in a fixed order.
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

public class AddonGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddonGroup>() {
  /**
   * The position of each name is the value selectName returns, so this order must match the when
   * branches in fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "display_order", "display_info", "status",
      "min_selections", "max_selections", "required", "order_types", "addons", "addon_groups")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by display_order, order_types and addon_groups, which are read as untyped values: plain
   * maps, lists, strings, numbers or booleans.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "displayOrder")

  private val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> =
      moshi.adapter(DisplayInfo::class.java, emptySet(), "displayInfo")

  private val nullableMenuStatusAdapter: JsonAdapter<MenuStatus?> =
      moshi.adapter(MenuStatus::class.java, emptySet(), "status")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minSelections")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "required")

  private val nullableListOfAddonAdapter: JsonAdapter<List<Addon>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java), emptySet(),
      "addons")

  @Volatile
  private var constructorRef: Constructor<AddonGroup>? = null

  /**
   * Capacity 32 is the exact text length: 21 for the prefix, 10 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AddonGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): AddonGroup = reader.let {
      it.beginObject()
      var id_: Long? = null
      var displayOrder: Any? = null
      var displayInfo: DisplayInfo? = null
      var status: MenuStatus? = null
      var minSelections: Int? = null
      var maxSelections: Int? = null
      var required: Boolean? = null
      var orderTypes: Any? = null
      var addons: List<Addon>? = null
      var addonGroups: Any? = null
      // All bits start set, and each key read clears its own bit, so a set bit marks a field left
      // to its default. A key with a JSON null value still clears its bit, and a repeated key
      // keeps the last value.
      var mask0 = -1
      while (it.hasNext()) {
          when (it.selectName(options)) {
              0 -> {
                  id_ = nullableLongAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 0).inv()
              }
              1 -> {
                  displayOrder = nullableAnyAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 1).inv()
              }
              2 -> {
                  displayInfo = nullableDisplayInfoAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 2).inv()
              }
              3 -> {
                  status = nullableMenuStatusAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 3).inv()
              }
              4 -> {
                  minSelections = nullableIntAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 4).inv()
              }
              5 -> {
                  maxSelections = nullableIntAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 5).inv()
              }
              6 -> {
                  required = nullableBooleanAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 6).inv()
              }
              7 -> {
                  orderTypes = nullableAnyAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 7).inv()
              }
              8 -> {
                  addons = nullableListOfAddonAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 8).inv()
              }
              9 -> {
                  addonGroups = nullableAnyAdapter.fromJson(it)
                  mask0 = mask0 and (1 shl 9).inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  it.skipName()
                  // selectName returns -1 without consuming the name, so both the name and its
                  // whole value are skipped before the next key.
                  it.skipValue()
              }
          }
      }
      it.endObject()
      // With all ten keys present, bits 0 to 9 are clear, giving -1024; only that mask calls the
      // constructor directly. Example: only id and status present clears bits 0 and 3, giving -10,
      // so the other eight fields take defaults.
      when (mask0) {
          -1024 -> AddonGroup(
              id = id_,
              displayOrder = displayOrder,
              displayInfo = displayInfo,
              status = status,
              minSelections = minSelections,
              maxSelections = maxSelections,
              required = required,
              orderTypes = orderTypes,
              addons = addons,
              addonGroups = addonGroups
          )
          else -> {
              // The ten field types in order, then the int mask and the marker type. Any change to
              // AddonGroup's constructor must be repeated here, or the lookup throws.
              val constructor = this.constructorRef ?:
                  AddonGroup::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                      Any::class.java, DisplayInfo::class.java, MenuStatus::class.java,
                      Int::class.javaObjectType, Int::class.javaObjectType,
                      Boolean::class.javaObjectType, Any::class.java, List::class.java, Any::class.java,
                      Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { this.constructorRef = it }
              // The trailing null fills the marker parameter, and the set mask bits select which
              // arguments are replaced by defaults.
              constructor.newInstance(id_, displayOrder, displayInfo, status, minSelections,
                  maxSelections, required, orderTypes, addons, addonGroups, mask0, null)
          }
      }
  }

  override fun toJson(writer: JsonWriter, value_: AddonGroup?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Keys are written even for null values; whether those keys reach the output depends on the
      // writer's serializeNulls setting.
      writer.name("id")
      nullableLongAdapter.toJson(writer, value_.id)
      writer.name("display_order")
      nullableAnyAdapter.toJson(writer, value_.displayOrder)
      writer.name("display_info")
      nullableDisplayInfoAdapter.toJson(writer, value_.displayInfo)
      writer.name("status")
      nullableMenuStatusAdapter.toJson(writer, value_.status)
      writer.name("min_selections")
      nullableIntAdapter.toJson(writer, value_.minSelections)
      writer.name("max_selections")
      nullableIntAdapter.toJson(writer, value_.maxSelections)
      writer.name("required")
      nullableBooleanAdapter.toJson(writer, value_.required)
      writer.name("order_types")
      nullableAnyAdapter.toJson(writer, value_.orderTypes)
      writer.name("addons")
      nullableListOfAddonAdapter.toJson(writer, value_.addons)
      writer.name("addon_groups")
      nullableAnyAdapter.toJson(writer, value_.addonGroups)
      writer.endObject()
  }
}
