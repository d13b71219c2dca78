/*
 * Reads and writes CategoryResponseData as a JSON object with "categories" and "checksum" keys,
 * handing each value to an adapter obtained from the given Moshi. fromJson records which keys
 * appeared in a bit mask. If both keys appeared, it calls the constructor directly. If either key
 * was absent, it calls the synthetic defaults constructor, which it finds by reflection once and
 * caches for later calls. toJson always writes both keys, including null values.
 */
package com.brilatix.orderahead.data.entities.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("categories",
            "checksum")

    private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
            emptySet(), "categories")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "checksum")

    override fun toString(): String {
        val result = StringBuilder(42)
        result.append("GeneratedJsonAdapter(")
        result.append("CategoryResponseData")
        result.append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): CategoryResponseData {
        // Bit 0 stands for categories and bit 1 for checksum, and each bit is cleared when its key
        // is read, so -1 means nothing was read; a repeated key overwrites the earlier value.
        var mask0 = -1
        var categories: List<Category>? = null
        var checksum: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categories = nullableListOfCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    checksum = nullableStringAdapter.fromJson(reader)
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
        // Both bits cleared gives 0xfffffffc, so {"categories":[],"checksum":"x"} takes this path,
        // while {"checksum":"x"} leaves bit 0 set and uses the reflective constructor so
        // categories gets its declared default.
        return if (mask0 == 0xfffffffc.toInt()) {
            CategoryResponseData(
                categories = categories,
                checksum = checksum
            )
        } else {
            // The set bits of mask0 tell the synthetic constructor which parameters to replace
            // with their defaults, and the trailing null fills its marker parameter.
            val localConstructor: Constructor<CategoryResponseData> = this.constructorRef ?:
                    CategoryResponseData::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                categories,
                checksum,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CategoryResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("categories")
        nullableListOfCategoryAdapter.toJson(writer, value_.categories)

        writer.name("checksum")
        nullableStringAdapter.toJson(writer, value_.checksum)

        writer.endObject()
    }

    /**
     * Volatile so a constructor found on one thread is seen by others; two threads racing here
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CategoryResponseData>? = null
}
