/*
 * Converts Deals to and from a JSON object with total_discount and offers keys, using a nullable
 * Int adapter and a list-of-Any adapter from the supplied Moshi. fromJson records which keys
 * appeared in a two-bit mask. If either key is missing, it builds the object through a cached
 * reflective constructor that fills in defaults. toJson writes both keys every time.
 */
package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DealsJsonAdapter(moshi: Moshi) : JsonAdapter<Deals>() {

    private val options: JsonReader.Options = JsonReader.Options.of("total_discount", "offers")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "totalDiscount")

    /**
     * Because the elements are typed Any, each offer comes back in Moshi's generic form, for
     * example a Map for a JSON object.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "offers")

    @Volatile
    private var constructorRef: Constructor<Deals>? = null

    override fun toString(): String =
        buildString(27) {
            append("GeneratedJsonAdapter(").append("Deals").append(')')
        }

    override fun fromJson(reader: JsonReader): Deals {
        reader.beginObject()
        var totalDiscount: Int? = null
        var offers: List<Any>? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    totalDiscount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    offers = nullableListOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared. If only offers arrived, the mask is
        // 0xfffffffe, and the reflective path supplies the totalDiscount default.
        return if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            Deals(
                totalDiscount = totalDiscount,
                offers = offers
            )
        } else {
            // The extra Int parameter receives mask0, whose set bits choose which parameters take
            // their declared defaults.
            val localConstructor: Constructor<Deals> = this.constructorRef ?:
            Deals::class.java.getDeclaredConstructor(Int::class.javaObjectType, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                totalDiscount,
                offers,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Deals?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total_discount")
        nullableIntAdapter.toJson(writer, value_.totalDiscount)
        writer.name("offers")
        nullableListOfAnyAdapter.toJson(writer, value_.offers)
        writer.endObject()
    }
}
