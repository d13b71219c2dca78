/*
 * Converts Message to and from a JSON object with the keys statusCode, message and error. fromJson
 * tracks seen keys in a bitmask. When any key is missing, it builds the object through a lazily
 * cached defaults constructor. toJson writes all three keys.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MessageJsonAdapter(
      moshi: Moshi
) : JsonAdapter<Message>() {
   private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message", "error")

   private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
         emptySet(), "statusCode")

   private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
         emptySet(), "message")

   @Volatile
   private var constructorRef: Constructor<Message>? = null

   /**
    * 29 is the exact result length: 21 for the prefix, 7 for the class name and 1 for the
    * parenthesis.
    */
   override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Message").append(')')
   }

   override fun fromJson(reader: JsonReader): Message {
      var statusCode: Int? = null
      var message: String? = null
      var error: String? = null
      // Bits 0 to 2 start set, and each is cleared when its key is read; unknown keys leave the
      // mask unchanged.
      var mask = 0xFFFFFFFF.toInt()
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               statusCode = nullableIntAdapter.fromJson(reader)
               mask = mask and (0x1.inv())
            }
            1 -> {
               message = nullableStringAdapter.fromJson(reader)
               mask = mask and (0x2.inv())
            }
            2 -> {
               error = nullableStringAdapter.fromJson(reader)
               mask = mask and (0x4.inv())
            }
         }
      }
      reader.endObject()
      // 0xFFFFFFF8 means all three low bits were cleared, so every key appeared and no defaults
      // are needed.
      if (mask == 0xFFFFFFF8.toInt()) {
            return Message(statusCode, message, error,)
      }
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
            Message::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With only message present, the mask is 0xFFFFFFFD, so bits 0 and 2 tell the constructor to
      // default statusCode and error to null.
      return localConstructor.newInstance(statusCode, message, error, mask, null)
   }

   /**
    * Throws on a null Message instead of writing JSON null.
    */
   override fun toJson(writer: JsonWriter, value_: Message?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("statusCode")
      nullableIntAdapter.toJson(writer, value_.statusCode)
      writer.name("message")
      nullableStringAdapter.toJson(writer, value_.message)
      writer.name("error")
      nullableStringAdapter.toJson(writer, value_.error)
      writer.endObject()
   }
}
