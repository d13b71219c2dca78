/*
 * Reads and writes MenuItem JSON objects through delegate adapters that are built once from the
 * Moshi instance and reused for every call. fromJson matches each key against options, decodes its
 * value with that field's delegate and clears the field's bit in a mask, so after the object ends
 * the mask shows which keys never appeared. If all eight appeared, the primary constructor is
 * called directly. Otherwise the Kotlin defaults constructor is found once by reflection, cached
 * in constructorRef and given the mask. toJson writes the same eight keys in the same fixed order.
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

/**
 * Moshi adapter for MenuItem, written in the form moshi-kotlin-codegen generates. Unknown names are
 * skipped, and missing fields take their Kotlin defaults.
 */
class MenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItem>() {
    /**
     * The order of these names must match the indices handled in fromJson and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "parent_ids", "display_order", "display_info", "status", "price", "addons", "addon_groups")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "parentIds")

    /**
     * Shared by displayOrder and price, which are both Int?; the last argument only names the
     * property in Moshi's error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "displayOrder")

    private val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> = moshi.adapter(DisplayInfo::class.java, emptySet(), "displayInfo")

    private val nullableMenuStatusAdapter: JsonAdapter<MenuStatus?> = moshi.adapter(MenuStatus::class.java, emptySet(), "status")

    /**
     * addons is decoded with Moshi's Any adapter, so its value is the plain structure the JSON
     * held: maps for objects, lists for arrays and Double for numbers.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "addons")

    private val nullableListOfAddonGroupAdapter: JsonAdapter<List<AddonGroup>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AddonGroup::class.java), emptySet(), "addonGroups")

    @Volatile
    private var constructorRef: Constructor<MenuItem>? = null

    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("MenuItem").append(')')
        }

    override fun fromJson(reader: JsonReader): MenuItem {
        var id: Long? = null
        var parentIds: List<Long>? = null
        var displayOrder: Int? = null
        var displayInfo: DisplayInfo? = null
        var status: MenuStatus? = null
        var price: Int? = null
        var addons: Any? = null
        var addonGroups: List<AddonGroup>? = null
        // A bit is cleared only when its key appears, even with a null value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    parentIds = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    displayOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    displayInfo = nullableDisplayInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    status = nullableMenuStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    price = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    addons = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    addonGroups = nullableListOfAddonGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    // skipValue skips a nested object or array whole, so reading resumes at the
                    // next key of this object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight low bits cleared means every key was present. For example, a body with only id
        // and price clears bits 0 and 5, which leaves 0xFFFFFFDE, so the defaults path runs.
        if (mask0 == 0xffffff00.toInt()) {
            return MenuItem(
                id = id,
                parentIds = parentIds,
                displayOrder = displayOrder,
                displayInfo = displayInfo,
                status = status,
                price = price,
                addons = addons,
                addonGroups = addonGroups
            )
        }
        // Some key was missing: the synthetic defaults constructor fills the fields whose bit is
        // still set. It is looked up once and cached.
        val localConstructor: Constructor<MenuItem> = this.constructorRef ?: MenuItem::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,
            List::class.java,
            Int::class.javaObjectType,
            DisplayInfo::class.java,
            MenuStatus::class.java,
            Int::class.javaObjectType,
            Any::class.java,
            List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The arguments are the eight values, the mask, and null for the marker slot. Each field
        // whose bit is still set gets its declared default instead of the null local. A key that
        // was present with an explicit null keeps null.
        return localConstructor.newInstance(id, parentIds, displayOrder, displayInfo, status, price, addons, addonGroups, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: MenuItem?) {
        if (value_ == null) {
            // A null MenuItem is rejected here; wrapping the adapter with nullSafe() writes JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether such a pair reaches the output
        // depends on the writer's serializeNulls setting.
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
        writer.name("addons")
        nullableAnyAdapter.toJson(writer, value_.addons)
        writer.name("addon_groups")
        nullableListOfAddonGroupAdapter.toJson(writer, value_.addonGroups)
        writer.endObject()
    }
}
