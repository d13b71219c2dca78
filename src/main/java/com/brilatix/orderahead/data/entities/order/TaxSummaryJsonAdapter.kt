/*
 * Reads and writes TaxSummary as a JSON object with the keys taxes_total and taxes, each value
 * handled by a Moshi adapter obtained once at construction. fromJson tracks the keys it has seen
 * in a bitmask and skips unknown keys, while toJson always writes both keys.
 */
package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class TaxSummaryJsonAdapter(moshi: Moshi) : JsonAdapter<TaxSummary>() {
  @Volatile
  private var constructorRef: Constructor<TaxSummary>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("taxes_total", "taxes")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "taxesTotal")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "taxes")

  /**
   * A capacity of 32 is the exact length: 21 characters of prefix, 10 of the class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TaxSummary").append(')') }

  override fun fromJson(reader: JsonReader): TaxSummary {
    var taxesTotal: Int? = null
    var taxes: List<Any>? = null

    // A repeated key overwrites the earlier value, and its bit is simply cleared again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            taxesTotal = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            taxes = nullableListOfAnyAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      TaxSummary(
          taxesTotal = taxesTotal,
          taxes = taxes
      )
    } else {
      // Bits still set tell this constructor which parameters take their declared defaults; the
      // trailing null fills the marker parameter.
      val localConstructor: Constructor<TaxSummary> = this.constructorRef ?:
          TaxSummary::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          taxesTotal, taxes, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TaxSummary?) {
    // Both keys are always written; whether a null value is emitted or its name is dropped depends
    // on the writer's serializeNulls setting.
    val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("taxes_total")
    nullableIntAdapter.toJson(writer, value.taxesTotal)
    writer.name("taxes")
    nullableListOfAnyAdapter.toJson(writer, value.taxes)
    writer.endObject()
  }
}
