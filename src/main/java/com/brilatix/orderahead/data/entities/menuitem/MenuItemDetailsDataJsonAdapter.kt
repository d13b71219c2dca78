/*
 * Reads and writes MenuItemDetailsData as a JSON object keyed "item" and "checksum", and hands
 * each value to an adapter taken from the Moshi instance. fromJson records in a bitmask which keys
 * were seen. If any key was absent, it uses Kotlin's default-argument constructor, found once by
 * reflection and cached.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class MenuItemDetailsDataJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemDetailsData>() {
    /**
     * The order here fixes the numbers selectName returns below: 0 is item and 1 is checksum.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item", "checksum")

    private val nullableMenuItemAdapter: JsonAdapter<MenuItem?> = moshi.adapter(
        MenuItem::class.java, emptySet(), "menuItem"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "checksum"
    )

    /**
     * Set after the first reflective lookup. Volatile makes it visible across threads, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MenuItemDetailsData>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MenuItemDetailsData").append(')')
    }

    override fun fromJson(reader: JsonReader): MenuItemDetailsData {
        reader.beginObject()
        var menuItem: MenuItem? = null
        var checksum: String? = null
        // Bit 0 tracks item and bit 1 tracks checksum, and a set bit means the key is still
        // missing. For example, with only item present the mask ends at 0xFFFFFFFE.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    menuItem = nullableMenuItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    checksum = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values instead of causing an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits are cleared, so every parameter was read and no defaults are
        // needed.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            return MenuItemDetailsData(
                menuItem = menuItem,
                checksum = checksum
            )
        } else {
            val localConstructor: Constructor<MenuItemDetailsData> = this.constructorRef ?:
            MenuItemDetailsData::class.java.getDeclaredConstructor(MenuItem::class.java, String::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            // The trailing null fills the marker parameter. Kotlin applies the default for each
            // parameter whose bit is still set in mask0.
            return localConstructor.newInstance(
                              menuItem,
                              checksum,
                              mask0,
                              null
            )
        }
    }

    /**
     * Always writes both keys, so a null field comes out as whatever the nested adapter writes for
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: MenuItemDetailsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        nullableMenuItemAdapter.toJson(writer,
            value_.menuItem)
        writer.name("checksum")
        nullableStringAdapter.toJson(writer,
            value_.checksum)
        writer.endObject()
    }
}
