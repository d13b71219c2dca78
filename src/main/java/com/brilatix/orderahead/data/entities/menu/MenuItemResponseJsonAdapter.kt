/*
 * Converts MenuItemResponse to and from a JSON object with a single data key, handing the nested
 * value to the MenuItemResponseData adapter. fromJson ignores other keys. If data never appears,
 * it builds the object through a cached bitmask constructor so the class default applies. toJson
 * writes the data key through the nested adapter.
 */
package com.brilatix.orderahead.data.entities.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that reads and writes [MenuItemResponse] objects.
 */
public class MenuItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableMenuItemResponseDataAdapter: JsonAdapter<MenuItemResponseData?> =
      moshi.adapter(MenuItemResponseData::class.java, emptySet(), "responseData")

  @Volatile
  private var constructorRef: Constructor<MenuItemResponse>? = null

  public override fun toString(): String = StringBuilder(38)
      .append("GeneratedJsonAdapter(").append("MenuItemResponse").append(')')
      .toString()

  public override fun fromJson(reader: JsonReader): MenuItemResponse {
    var responseData: MenuItemResponseData? = null
    // Bit 0 clears once data is read. An explicit null still counts as present and is passed on as
    // null rather than replaced by the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          responseData = nullableMenuItemResponseDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means data was present. Example: an empty object {} leaves mask0 at -1, so the
    // else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return MenuItemResponse(
        responseData = responseData
      )
    } else {
      // A cached reflective constructor that takes the value, the mask and a null marker. With bit
      // 0 still set, it applies the declared default for responseData.
      val localConstructor = this.constructorRef ?:
          MenuItemResponse::class.java.getDeclaredConstructor(MenuItemResponseData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          responseData,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: MenuItemResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableMenuItemResponseDataAdapter.toJson(writer, value.responseData)
    writer.endObject()
  }
}
