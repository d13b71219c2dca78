/*
 * Reads and writes MenuItemDetailsResponse as a JSON object with a single "data" key and delegates
 * its contents to the MenuItemDetailsData adapter. fromJson marks the key as seen in a bitmask.
 * When the key is missing, it builds the object through the reflective default-argument
 * constructor, which is cached after the first lookup.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class MenuItemDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableMenuItemDetailsDataAdapter: JsonAdapter<MenuItemDetailsData?> = moshi.adapter(
        MenuItemDetailsData::class.java, emptySet(), "detailsData"
    )

    @Volatile
    private var constructorRef: Constructor<MenuItemDetailsResponse>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("MenuItemDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MenuItemDetailsResponse {
        reader.beginObject()
        var detailsData: MenuItemDetailsData? = null
        // Only bit 0 is used, for "data". Reading the key turns -1 into 0xFFFFFFFE, the value
        // checked after the loop.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    detailsData = nullableMenuItemDetailsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                -1 -> {
                    // Any other key is skipped along with its value, so extra fields in the
                    // response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" never appeared, the mask stays -1 and the reflective path fills in the
        // default.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return MenuItemDetailsResponse(
                detailsData = detailsData
            )
        } else {
            val localConstructor: Constructor<MenuItemDetailsResponse> = this.constructorRef ?:
            MenuItemDetailsResponse::class.java.getDeclaredConstructor(MenuItemDetailsData::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            return localConstructor.newInstance(
                              detailsData,
                              mask0,
                              null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MenuItemDetailsResponse?) {
        // A null value throws instead of writing JSON null. Callers that need null output must
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableMenuItemDetailsDataAdapter.toJson(writer,
            value_.detailsData)
        writer.endObject()
    }
}
