/*
 * Moshi adapter for MACImplementationResponse. fromJson reads the object once, matching each key
 * by its index in options, storing the value in a local and clearing that field's bit in mask0.
 * Unknown keys are skipped. If every field was seen, it calls the primary constructor directly.
 * Otherwise it uses a reflected defaults constructor, cached in constructorRef, and passes the
 * mask. toJson always writes all five keys, including nulls.
 */
package com.brilatix.app.data.macmanager.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MACImplementationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MACImplementationResponse>() {
  /**
   * selectName returns this order's index, 0 to 4, which drives the when branches; it returns -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "integration_name",
      "app_name", "app_key", "ui_metadata")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "enabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "integrationName")

  private val nullableMobileAccessCredentialingMetadataAdapter: JsonAdapter<MobileAccessCredentialingMetadata?>
      = moshi.adapter(MobileAccessCredentialingMetadata::class.java, emptySet(), "uiMetadata")

  /**
   * Volatile, so a constructor looked up on one thread is visible to the others; concurrent first
   * calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MACImplementationResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MACImplementationResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MACImplementationResponse {
    var enabled: Int? = null
    var integrationName: String? = null
    var appName: String? = null
    var appKey: String? = null
    var uiMetadata: MobileAccessCredentialingMetadata? = null
    // All bits start set, and reading a field clears its bit (enabled 1, integrationName 2,
    // appName 4, appKey 8, uiMetadata 16). A bit still set means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the field counts as present with a null
          // value.
          enabled = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x000001.inv()
        }
        1 -> {
          integrationName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000002.inv()
        }
        2 -> {
          appName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000004.inv()
        }
        3 -> {
          appKey = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x000008.inv()
        }
        4 -> {
          uiMetadata = nullableMobileAccessCredentialingMetadataAdapter.fromJson(reader)
          mask0 = mask0 and 0x000010.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning all fields were seen. A body
    // lacking only app_key leaves 0xffffffe8 and takes the reflective path.
    if (mask0 == 0xffffffe0.toInt()) {
      return MACImplementationResponse(
          enabled = enabled,
          integrationName = integrationName,
          appName = appName,
          appKey = appKey,
          uiMetadata = uiMetadata,
      )
    }
    val localConstructor: Constructor<MACImplementationResponse> = this.constructorRef ?:
        MACImplementationResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java,
            MobileAccessCredentialingMetadata::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 tells the defaults constructor which fields to replace with their declared defaults,
    // and null fills the marker slot.
    return localConstructor.newInstance(
        enabled,
        integrationName,
        appName,
        appKey,
        uiMetadata,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MACImplementationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableIntAdapter.toJson(writer, value_.enabled)
    writer.name("integration_name")
    nullableStringAdapter.toJson(writer, value_.integrationName)
    writer.name("app_name")
    nullableStringAdapter.toJson(writer, value_.appName)
    writer.name("app_key")
    nullableStringAdapter.toJson(writer, value_.appKey)
    writer.name("ui_metadata")
    nullableMobileAccessCredentialingMetadataAdapter.toJson(writer, value_.uiMetadata)
    writer.endObject()
  }
}
