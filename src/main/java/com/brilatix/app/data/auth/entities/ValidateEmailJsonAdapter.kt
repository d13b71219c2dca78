/*
 * Converts between a JSON object holding one required "email" string and a ValidateEmail value
 * through Moshi. Other keys are ignored when reading, and reading fails if email is absent or
 * null. Writing emits exactly that one key.
 */
package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateEmailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateEmail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String {
    // The capacity of 35 matches the output: 21 characters of prefix, 13 for ValidateEmail and 1
    // for the parenthesis.
    return buildString(35) {
      append("GeneratedJsonAdapter(").append("ValidateEmail").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): ValidateEmail? {
    reader.beginObject()
    var email: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, naming the property and the reader's path.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // email is still null here only when the key never appeared, which is reported as a missing
    // property.
    return ValidateEmail(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ValidateEmail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
