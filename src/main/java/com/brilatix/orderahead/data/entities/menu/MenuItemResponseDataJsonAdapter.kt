/*
 * Converts MenuItemResponseData to and from a JSON object with the keys category and checksum.
 * fromJson reads each known key through its nullable adapter, skips all others, and tracks which
 * keys it saw in a two-bit mask. When a key is missing, it builds the object through a cached
 * bitmask constructor so the class defaults apply. toJson writes both keys in order and rejects a
 * null value.
 */
package com.brilatix.orderahead.data.entities.menu

import com.brilatix.orderahead.data.entities.category.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter that reads and writes [MenuItemResponseData] objects.
 */
public class MenuItemResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MenuItemResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category", "checksum")

  private val nullableCategoryAdapter: JsonAdapter<Category?> = moshi.adapter(Category::class.java,
      emptySet(), "category")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "checksum")

  @Volatile
  private var constructorRef: Constructor<MenuItemResponseData>? = null

  public override fun toString(): String = StringBuilder(42)
      .append("GeneratedJsonAdapter(").append("MenuItemResponseData").append(')')
      .toString()

  public override fun fromJson(reader: JsonReader): MenuItemResponseData {
    var category: Category? = null
    var checksum: String? = null
    // Bit 0 marks category and bit 1 marks checksum. A cleared bit means the key was present, even
    // when its value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          category = nullableCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          checksum = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared. Example: an object with only checksum leaves mask0
    // at 0xfffffffd, so the else branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      return MenuItemResponseData(
        category = category,
        checksum = checksum
      )
    } else {
      // Looked up once and stored in constructorRef. The Int carries mask0 so that unset keys take
      // their declared defaults, and the final null fills the marker slot.
      val localConstructor = this.constructorRef ?:
          MenuItemResponseData::class.java.getDeclaredConstructor(Category::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          
        this.constructorRef = it }
      return localConstructor.newInstance(
          category,
          checksum,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: MenuItemResponseData?) {
    // A null value is refused here, so callers that need null output wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    nullableCategoryAdapter.toJson(writer, value.category)
    writer.name("checksum")
    nullableStringAdapter.toJson(writer, value.checksum)
    writer.endObject()
  }
}
