/*
 * Reads and writes `Category` JSON objects through Moshi. Each of the seven keys is delegated to
 * an adapter fetched once when the adapter is built. Unlike the address adapter, there is no
 * presence mask. Every `Category` default is null, so passing null for an absent key gives the
 * same object the defaults would. `toJson` writes all seven keys in a fixed order that matches
 * `options`.
 */
package com.brilatix.orderahead.data.entities.category

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.data.entities.menuitem.MenuItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
    /**
     * The index of each name is the branch number in `fromJson`. The JSON key "items" maps to the
     * `menuItems` property.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("id",
            "display_order",
            "display_info",
            "status",
            "order_types",
            "categories",
            "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Boxed `Int` so that a missing or null `display_order` stays null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "displayOrder")

    private val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> =
        moshi.adapter(DisplayInfo::class.java, emptySet(), "displayInfo")

    private val nullableMenuStatusAdapter: JsonAdapter<MenuStatus?> =
        moshi.adapter(MenuStatus::class.java, emptySet(), "status")

    /**
     * Shared by `orderTypes` and `categories`. Reading yields Moshi's untyped values: maps, lists,
     * strings, `Double` numbers, booleans or null. Writing picks an adapter from each value's
     * runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "orderTypes")

    /**
     * Built from a parameterized `List<MenuItem>` type so each element is read and written by
     * `MenuItem`'s own adapter.
     */
    private val nullableListOfMenuItemAdapter: JsonAdapter<List<MenuItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java), emptySet(),
            "menuItems")

    /**
     * Capacity 30 is the exact result length: 21 for "GeneratedJsonAdapter(", 8 for "Category" and
     * 1 for ")".
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Category").append(')')
    }

    public override fun fromJson(reader: JsonReader): Category {
        var id: String? = null
        var displayOrder: Int? = null
        var displayInfo: DisplayInfo? = null
        var status: MenuStatus? = null
        var orderTypes: Any? = null
        var categories: Any? = null
        var menuItems: List<MenuItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their values. A repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> displayOrder = nullableIntAdapter.fromJson(reader)
                2 -> displayInfo = nullableDisplayInfoAdapter.fromJson(reader)
                3 -> status = nullableMenuStatusAdapter.fromJson(reader)
                4 -> orderTypes = nullableAnyAdapter.fromJson(reader)
                5 -> categories = nullableAnyAdapter.fromJson(reader)
                6 -> menuItems = nullableListOfMenuItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every key that was not seen is passed as null, matching the constructor defaults, so no
        // reflective constructor is needed here.
        return Category(
            id = id,
            displayOrder = displayOrder,
            displayInfo = displayInfo,
            status = status,
            orderTypes = orderTypes,
            categories = categories,
            menuItems = menuItems
        )
    }

    /**
     * Null is refused rather than written as JSON null; callers that need null output must wrap
     * this adapter with `nullSafe()`.
     */
    public override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("display_order")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.name("display_info")
        nullableDisplayInfoAdapter.toJson(writer, value_.displayInfo)
        writer.name("status")
        nullableMenuStatusAdapter.toJson(writer, value_.status)
        writer.name("order_types")
        nullableAnyAdapter.toJson(writer, value_.orderTypes)
        writer.name("categories")
        nullableAnyAdapter.toJson(writer, value_.categories)
        writer.name("items")
        nullableListOfMenuItemAdapter.toJson(writer, value_.menuItems)
        writer.endObject()
    }
}
