/*
 * Converts between a JSON object with the keys data, total, count and paging and a CompanyData
 * value, handing each member to an adapter taken from the Moshi instance. fromJson records in a
 * bit mask which keys it read. It builds the object directly when all four were read; otherwise it
 * uses Kotlin's default-arguments constructor, found by reflection and cached. toJson writes the
 * four keys back in a fixed order.
 */
package com.brilatix.app.data.companies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyDataJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyData>() {
	/**
	 * selectName returns the position of a name in this list, so the when branches 0 to 3 in
	 * fromJson must stay matched to these names in this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("data", "total", "count",
		"paging")

	private val nullableCompaniesListAdapter: JsonAdapter<CompaniesList?> =
			moshi.adapter<CompaniesList?>(CompaniesList::class.java, emptySet(), "data")

	/**
	 * Shared by both total and count; the trailing name only labels this lookup.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
			emptySet(), "total")

	private val nullableCompanyPagingAdapter: JsonAdapter<CompanyPaging?> =
			moshi.adapter<CompanyPaging?>(CompanyPaging::class.java, emptySet(), "paging")

	/**
	 * Looked up on the first call that needs defaults and reused afterwards; volatile so a
	 * reference stored by one thread is seen by others.
	 */
	@Volatile
	private var constructorRef: Constructor<CompanyData>? = null

	override fun toString(): String {
		return buildString(33) {
			append("GeneratedJsonAdapter(").append("CompanyData").append(')')
		}
	}

	override fun fromJson(reader: JsonReader): CompanyData {
		var data: CompaniesList? = null
		var total: Int? = null
		var count: Int? = null
		var paging: CompanyPaging? = null
		// Starts with every bit set, and each key read clears its own bit (data 1, total 2, count
		// 4, paging 8), so a bit still set marks an absent key. A key given as JSON null still
		// clears its bit, so null is passed instead of the default.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					data = this.nullableCompaniesListAdapter.fromJson(reader)
					mask0 = mask0 and (1.inv())
				}
				1 -> {
					total = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and (2.inv())
				}
				2 -> {
					count = this.nullableIntAdapter.fromJson(reader)
					mask0 = mask0 and (4.inv())
				}
				3 -> {
					paging = this.nullableCompanyPagingAdapter.fromJson(reader)
					mask0 = mask0 and (8.inv())
				}
				-1 -> {
					// Unknown keys are dropped together with their values; a repeated known key
					// overwrites the earlier value.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Equal only when the low four bits are all clear, that is, every key was read. Example:
		// with only data and total present the mask is 0xfffffffc, so the reflective branch runs
		// and count and paging take their declared defaults.
		if (mask0 == 0xfffffff0.toInt()) {
			return CompanyData(
					data = data,
					total = total,
					count = count,
					paging = paging
			)
		} else {
			var localConstructor = this.constructorRef
			if (localConstructor == null) {
				localConstructor = CompanyData::class.java.getDeclaredConstructor(
					CompaniesList::class.java,
					Int::class.javaObjectType,
					Int::class.javaObjectType,
					CompanyPaging::class.java,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER)
				this.constructorRef = localConstructor
			}
			// The mask tells the constructor which parameters to replace with defaults, and the
			// trailing null fills the marker slot.
			return localConstructor.newInstance(data, total, count, paging, mask0, null)
		}
	}

	override fun toJson(writer: JsonWriter, value_: CompanyData?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("data")
		this.nullableCompaniesListAdapter.toJson(writer, value_.data)
		writer.name("total")
		this.nullableIntAdapter.toJson(writer, value_.total)
		writer.name("count")
		this.nullableIntAdapter.toJson(writer, value_.count)
		writer.name("paging")
		this.nullableCompanyPagingAdapter.toJson(writer, value_.paging)
		writer.endObject()
	}
}
