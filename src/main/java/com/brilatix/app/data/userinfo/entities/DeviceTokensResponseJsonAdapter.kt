/*
 * Reads and writes DeviceTokensResponse as a JSON object whose ten keys map one-to-one onto the
 * class fields. fromJson matches each key against a prepared name table and decodes its value with
 * one of three shared nullable value adapters. It records in a bitmask which keys were seen, and
 * the mask decides whether the object is built directly or through a cached reflective constructor
 * that fills in defaults. toJson writes the same ten keys in a fixed order.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeviceTokensResponseJsonAdapter(
      moshi: Moshi
) : JsonAdapter<DeviceTokensResponse>() {
   /**
    * The index order here is the contract for the when-branches in fromJson: position 0 is id and
    * 9 is created_at.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("id", "device_token",
         "platform", "app_uuid", "user_id", "app_brand", "arn", "enabled", "updated_at",
         "created_at")

   /**
    * This one adapter serves both id and user_id, just as the string adapter below serves all five
    * text fields.
    */
   private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
         emptySet(), "id")

   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
         emptySet(), "deviceToken")

   private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
         moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

   @Volatile
   private var constructorRef: Constructor<DeviceTokensResponse>? = null

   /**
    * The capacity 42 is the exact result length: 21 for the prefix, 20 for the class name and 1
    * for the parenthesis.
    */
   override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DeviceTokensResponse").append(')') }

   override fun fromJson(reader: JsonReader): DeviceTokensResponse {
      var id: Long? = null
      var deviceToken: String? = null
      var platform: String? = null
      var appUuid: String? = null
      var userId: Long? = null
      var appBrand: String? = null
      var arn: String? = null
      var enabled: Boolean? = null
      var updatedAt: String? = null
      var createdAt: String? = null
      // Each of the low ten bits stands for one field and starts set. Reading a key clears its
      // bit, so a bit still set afterwards means the key was absent. A repeated key clears the
      // same bit again, and its last value wins.
      var mask: Int = 0xFFFFFFFF.toInt()
      reader.beginObject()
      while (reader.hasNext()) {
         // An explicit JSON null still clears the bit, so that key counts as present and yields
         // null.
         when (reader.selectName(options)) {
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               id = nullableLongAdapter.fromJson(reader)
               mask = mask and (0x1.inv())
            }
            1 -> {
               deviceToken = nullableStringAdapter.fromJson(reader)
               mask = mask and (0x2.inv())
            }
            2 -> {
               platform = nullableStringAdapter.fromJson(reader)
               mask = mask and (0x4.inv())
            }
            3 -> {
               appUuid = nullableStringAdapter.fromJson(reader)
               mask = mask and (0x8.inv())
            }
            4 -> {
               userId = nullableLongAdapter.fromJson(reader)
               mask = mask and (0x10.inv())
            }
            5 -> {
               appBrand = nullableStringAdapter.fromJson(reader)
               mask = mask and (0x20.inv())
            }
            6 -> {
               arn = nullableStringAdapter.fromJson(reader)
               mask = mask and (0x40.inv())
            }
            7 -> {
               enabled = nullableBooleanAdapter.fromJson(reader)
               mask = mask and (0x80.inv())
            }
            8 -> {
               updatedAt = nullableStringAdapter.fromJson(reader)
               mask = mask and (0x100.inv())
            }
            9 -> {
               createdAt = nullableStringAdapter.fromJson(reader)
               mask = mask and (0x200.inv())
            }
         }
      }
      reader.endObject()
      // If all ten low bits are cleared, every key was present and the plain constructor is
      // enough.
      if (mask == 0xFFFFFC00.toInt()) {
            return DeviceTokensResponse(id, deviceToken, platform, appUuid, userId, appBrand, arn, enabled, updatedAt, createdAt,)
      }
      // Otherwise the Kotlin default-argument constructor takes the mask plus a marker. For input
      // with only id and enabled, the mask is 0xFFFFFF7E, whose eight remaining low set bits make
      // it default the other fields.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
      ?: DeviceTokensResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
            String::class.java, String::class.java, Boolean::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(id, deviceToken, platform, appUuid, userId, appBrand, arn,
            enabled, updatedAt, createdAt, mask, null)
   }

   /**
    * A null value fails at once instead of being written as JSON null, and each of the ten names
    * is passed to the writer whatever the field holds.
    */
   override fun toJson(writer: JsonWriter, value_: DeviceTokensResponse?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      nullableLongAdapter.toJson(writer, value_.id)
      writer.name("device_token")
      nullableStringAdapter.toJson(writer, value_.deviceToken)
      writer.name("platform")
      nullableStringAdapter.toJson(writer, value_.platform)
      writer.name("app_uuid")
      nullableStringAdapter.toJson(writer, value_.appUuid)
      writer.name("user_id")
      nullableLongAdapter.toJson(writer, value_.userId)
      writer.name("app_brand")
      nullableStringAdapter.toJson(writer, value_.appBrand)
      writer.name("arn")
      nullableStringAdapter.toJson(writer, value_.arn)
      writer.name("enabled")
      nullableBooleanAdapter.toJson(writer, value_.enabled)
      writer.name("updated_at")
      nullableStringAdapter.toJson(writer, value_.updatedAt)
      writer.name("created_at")
      nullableStringAdapter.toJson(writer, value_.createdAt)
      writer.endObject()
   }
}
