/*
 * Maps UpdateBlockerWhitelabels to a JSON object whose "whitelabels" key holds an array. The array
 * is parsed and written through a Moshi list adapter for UpdateBlockerWhitelabel elements.
 * fromJson tracks the key's presence in mask0 and picks either the plain constructor or the
 * default-filling one. toJson always emits the key.
 */
package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateBlockerWhitelabelsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateBlockerWhitelabels>() {
  /**
   * A parameterized List type lets Moshi build an adapter that reads each array element with the
   * adapter it resolves for UpdateBlockerWhitelabel.
   */
  private val nullableListOfUpdateBlockerWhitelabelAdapter: JsonAdapter<List<UpdateBlockerWhitelabel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UpdateBlockerWhitelabel::class.java),
      emptySet(), "whitelabels")

  @Volatile
  private var constructorRef: Constructor<UpdateBlockerWhitelabels>? = null

  public override fun fromJson(reader: JsonReader): UpdateBlockerWhitelabels {
    var whitelabels: List<UpdateBlockerWhitelabel>? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(UpdateBlockerWhitelabelsJsonAdapter.options)) {
        0 -> {
          // A later duplicate "whitelabels" key replaces the earlier list, and bit 0 stays
          // cleared.
          whitelabels = this.nullableListOfUpdateBlockerWhitelabelAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so the key was present, possibly with a null value.
    if (mask0 == -2) {
      return UpdateBlockerWhitelabels(
          whitelabels = whitelabels
      )
    }
    // Some properties were missing, so let the synthetic constructor apply their defaults.
    val localConstructor: Constructor<UpdateBlockerWhitelabels> = this.constructorRef
        ?: UpdateBlockerWhitelabels::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // This is reached only when the key was absent, so mask0 stays -1 and whitelabels takes its
    // default of null.
    return localConstructor.newInstance(whitelabels, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateBlockerWhitelabels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is emitted even when the list is null, leaving the writer's own null handling to
    // decide the output.
    writer.name("whitelabels")
    this.nullableListOfUpdateBlockerWhitelabelAdapter.toJson(writer, value_.whitelabels)
    writer.endObject()
  }

  /**
   * Capacity 46 is 21 prefix characters, 24 for the class name and one for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("UpdateBlockerWhitelabels").append(')')
    }

  private companion object {
    private val options: JsonReader.Options = JsonReader.Options.of("whitelabels")
  }
}
