/*
 * Converts an Operation to and from a JSON object with the keys "op", "finvalue", "fincurrency"
 * and "vendor", delegating each value to an adapter obtained from the Moshi instance. fromJson
 * records in a bitmask which keys were present. If all four were present, it calls the normal
 * constructor. Otherwise it calls Kotlin's default-argument constructor through reflection, so
 * absent properties take their declared defaults. toJson writes all four keys in a fixed order.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OperationJsonAdapter(moshi: Moshi) : JsonAdapter<Operation>() {

    /**
     * selectName returns the position of a key in this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("op", "finvalue", "fincurrency", "vendor")

    /**
     * Both "op" and "finvalue" are read and written through this one adapter.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
            Int::class.javaObjectType,
            emptySet(), "op")

    private val nullableCurrencyAdapter = moshi.adapter<Currency?>(Currency::class.java,
            emptySet(), "finCurrency")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "vendor")

    /**
     * The reflective constructor is found on the first partial read and cached here. If two
     * threads race, each may look it up, and the later write replaces an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<Operation>? = null

    /**
     * The capacity of 31 is the exact length: 21 for "GeneratedJsonAdapter(", 9 for "Operation"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Operation").append(')')
    }

    override fun fromJson(reader: JsonReader): Operation {
        var op: Int? = null
        var finValue: Int? = null
        var finCurrency: Currency? = null
        var vendor: String? = null
        // Every bit starts set, meaning "use the default". Reading key i clears bit i. An explicit
        // JSON null also clears its bit, so it overrides the default with null. A repeated key
        // overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, whether it is a
                    // nested object or an array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    op = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    finValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    finCurrency = nullableCurrencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    vendor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // The low four bits are clear only when all four keys appeared, which leaves 0xfffffff0.
        // Example: if "vendor" is absent, bit 0x8 stays set, the mask is 0xfffffff8, and the
        // reflective path runs.
        if (mask0 == 0xfffffff0.toInt()) {
            return Operation(
                    op = op,
                    finValue = finValue,
                    finCurrency = finCurrency,
                    vendor = vendor
            )
        } else {
            // The parameter list is the four properties, then an int mask, then Moshi's marker
            // standing in for Kotlin's DefaultConstructorMarker.
            val localConstructor = constructorRef ?:
            Operation::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Currency::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Kotlin's synthetic constructor uses the declared default for each parameter whose
            // bit is set and ignores the value passed in that slot.
            return localConstructor.newInstance(
                    op,
                    finValue,
                    finCurrency,
                    vendor,
                    mask0,
                    null
            )
        }
    }

    /**
     * Whether the null values reach the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Operation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("op")
        nullableIntAdapter.toJson(writer, value_.op)
        writer.name("finvalue")
        nullableIntAdapter.toJson(writer, value_.finValue)
        writer.name("fincurrency")
        nullableCurrencyAdapter.toJson(writer, value_.finCurrency)
        writer.name("vendor")
        nullableStringAdapter.toJson(writer, value_.vendor)
        writer.endObject()
    }
}
