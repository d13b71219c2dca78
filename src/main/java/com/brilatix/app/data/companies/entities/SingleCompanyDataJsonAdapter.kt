/*
 * Reads and writes a SingleCompanyData as a JSON object whose only key, "data", holds a nullable
 * Company handled by Moshi's Company adapter. fromJson records in a bit mask whether "data" was
 * read. When it was, the plain constructor is called. When it was not, a reflective constructor
 * taking the mask and a marker is looked up once and cached, so the class's default value fills
 * the property.
 */
package com.brilatix.app.data.companies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class SingleCompanyDataJsonAdapter(moshi: Moshi) : JsonAdapter<SingleCompanyData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableCompanyAdapter: JsonAdapter<Company?> = moshi.adapter(Company::class.java,
            emptySet(), "data")

    /**
     * Volatile so a constructor cached on one thread is seen by others; two threads racing only
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SingleCompanyData>? = null

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("SingleCompanyData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SingleCompanyData {
        var data: Company? = null
        // Bit 0 set means "data" has not been read; clearing it turns -1 into 0xfffffffe.toInt(),
        // the value tested after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableCompanyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return SingleCompanyData(
                    data = data
            )
        } else {
            // Missing properties are filled in by the synthetic constructor that applies default values
            val localConstructor: Constructor<SingleCompanyData> = this.constructorRef ?:
                    SingleCompanyData::class.java.getDeclaredConstructor(Company::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SingleCompanyData?) {
        // Null values are rejected; wrapping the adapter with nullSafe() makes it write JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableCompanyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
