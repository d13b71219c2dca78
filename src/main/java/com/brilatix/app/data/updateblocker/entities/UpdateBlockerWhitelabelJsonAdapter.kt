/*
 * Reads and writes UpdateBlockerWhitelabel as a flat JSON object of five nullable string keys, all
 * handled by one shared Moshi string adapter. fromJson matches each key by its index in options,
 * clears that index's bit in mask0 and skips unknown keys. The final mask decides between the
 * plain constructor and the default-filling synthetic one. toJson writes every key in a fixed
 * order.
 */
package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateBlockerWhitelabelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateBlockerWhitelabel>() {
  /**
   * One adapter serves all five fields because each is String?, so the same instance is reused for
   * every key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "uuid")

  @Volatile
  private var constructorRef: Constructor<UpdateBlockerWhitelabel>? = null

  public override fun fromJson(reader: JsonReader): UpdateBlockerWhitelabel {
    var uuid: String? = null
    var iosUrl: String? = null
    var androidUrl: String? = null
    var iconUrl: String? = null
    var brandIdentifier: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, so indices 0 to 4 follow its order and
      // -1 means no name matched.
      when (reader.selectName(UpdateBlockerWhitelabelJsonAdapter.options)) {
        0 -> {
          uuid = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          iosUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          androidUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          iconUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          brandIdentifier = this.nullableStringAdapter.fromJson(reader)
          // A repeated key simply overwrites the earlier value, and its bit stays cleared.
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the low five bits cleared, reached only when all five keys appeared. If only
    // uuid and ios_url came, mask0 is -1 & ~1 & ~2 = -4, and control falls through to the
    // synthetic constructor.
    if (mask0 == -32) {
      return UpdateBlockerWhitelabel(
          uuid = uuid,
          iosUrl = iosUrl,
          androidUrl = androidUrl,
          iconUrl = iconUrl,
          brandIdentifier = brandIdentifier
      )
    }
    // Some properties were missing, so let the synthetic constructor apply their defaults.
    val localConstructor: Constructor<UpdateBlockerWhitelabel> = this.constructorRef
        ?: UpdateBlockerWhitelabel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The bits still set in mask0 mark which parameters receive their declared null defaults, and
    // the trailing null fills the marker slot.
    return localConstructor.newInstance(uuid, iosUrl, androidUrl, iconUrl, brandIdentifier, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateBlockerWhitelabel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as options, and each key is written even when its value
    // is null.
    writer.name("uuid")
    this.nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("ios_url")
    this.nullableStringAdapter.toJson(writer, value_.iosUrl)
    writer.name("android_url")
    this.nullableStringAdapter.toJson(writer, value_.androidUrl)
    writer.name("icon_url")
    this.nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("brand_identifier")
    this.nullableStringAdapter.toJson(writer, value_.brandIdentifier)
    writer.endObject()
  }

  /**
   * Capacity 45 is 21 prefix characters, 23 for the class name and one for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UpdateBlockerWhitelabel").append(')')
    }

  private companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid","ios_url","android_url","icon_url","brand_identifier")
  }
}
