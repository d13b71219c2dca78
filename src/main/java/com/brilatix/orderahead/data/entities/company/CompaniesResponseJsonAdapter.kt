/*
 * Converts JSON objects with data, total, count and paging keys to and from CompaniesResponse
 * using Moshi. fromJson reads each known key through a delegate adapter and clears that key's bit
 * in a mask. When all four keys appeared, it builds the result with the plain constructor;
 * otherwise it uses Kotlin's defaults constructor, which is looked up once and cached. toJson
 * writes all four names in the same order.
 */
package com.brilatix.orderahead.data.entities.company

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompaniesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompaniesResponse>() {
    /**
     * 39 is the length of GeneratedJsonAdapter(CompaniesResponse).
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CompaniesResponse").append(')')
    }

    /**
     * Positions here are the when indices and mask bit numbers in fromJson, so the three must stay
     * in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "total", "count",
        "paging")

    /**
     * Built for List<Company>, so each element is read and written by the adapter Moshi supplies
     * for Company.
     */
    private val nullableListOfCompanyAdapter: JsonAdapter<List<Company>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Company::class.java),
        emptySet(), "companies")

    /**
     * Shared by total and count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "total")

    private val nullablePagingAdapter: JsonAdapter<Paging?> = moshi.adapter(Paging::class.java,
        emptySet(), "paging")

    @Volatile
    private var constructorRef: Constructor<CompaniesResponse>? = null

    public override fun fromJson(reader: JsonReader): CompaniesResponse {
        var companies: List<Company>? = null
        var total: Int? = null
        var count: Int? = null
        var paging: Paging? = null
        // Bits 0 to 3 track data, total, count and paging. Each key seen clears its bit even when
        // its value is JSON null, so the null then replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    companies = nullableListOfCompanyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    paging = nullablePagingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown keys are skipped together with their full values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All properties present: call the primary constructor; otherwise let defaults fill the missing ones
        if (mask0 == 0xfffffff0.toInt()) {
            // Reached only when mask0 is 0xfffffff0, meaning all four low bits were cleared.
            return CompaniesResponse(companies, total, count, paging)
        } else {
            val localConstructor: Constructor<CompaniesResponse> = this.constructorRef ?:
                CompaniesResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Paging::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // For example, a body with only data and total leaves bits 2 and 3 set, giving mask0
            // 0xfffffffc, so count and paging take their declared defaults of null; the final null
            // fills the marker parameter.
            return localConstructor.newInstance(companies, total, count, paging, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CompaniesResponse?) {
        // Null is rejected; wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfCompanyAdapter.toJson(writer, value_.companies)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("paging")
        nullablePagingAdapter.toJson(writer, value_.paging)
        writer.endObject()
    }
}
