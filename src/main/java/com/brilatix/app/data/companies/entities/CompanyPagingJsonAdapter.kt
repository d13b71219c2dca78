/*
 * Maps the two-key object with previous and next to CompanyPaging and back, using one nullable
 * String adapter for both. fromJson marks the keys it reads in a bit mask. When either key is
 * missing, it builds the value through the cached reflective default-arguments constructor.
 */
package com.brilatix.app.data.companies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyPagingJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyPaging>() {
	private val options: JsonReader.Options = JsonReader.Options.of("previous", "next")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
			emptySet(), "previous")

	@Volatile
	private var constructorRef: Constructor<CompanyPaging>? = null

	override fun toString(): String {
		return buildString(35) {
			append("GeneratedJsonAdapter(").append("CompanyPaging").append(')')
		}
	}

	override fun fromJson(reader: JsonReader): CompanyPaging {
		reader.beginObject()
		// previous clears bit 1 and next clears bit 2; a key given as JSON null still counts as
		// present.
		var mask0 = -1
		var previous: String? = null
		var next: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				0 -> {
					previous = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (1.inv())
				}
				1 -> {
					next = this.nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and (2.inv())
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xfffffffc means both keys were read. Example: with only next present the mask is
		// 0xfffffffd, so previous takes its default.
		if (mask0 == 0xfffffffc.toInt()) {
			return CompanyPaging(previous = previous,
					next = next)
		} else {
			var localConstructor = this.constructorRef
			if (localConstructor == null) {
				// The signature is the two Strings plus the int mask and the default-arguments
				// marker; it is cached after the first lookup.
				localConstructor = CompanyPaging::class.java.getDeclaredConstructor(String::class.java,
						String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
				this.constructorRef = localConstructor
			}
			return localConstructor.newInstance(previous, next, mask0, null)
		}
	}

	override fun toJson(writer: JsonWriter, value_: CompanyPaging?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("previous")
		this.nullableStringAdapter.toJson(writer, value_.previous)
		writer.name("next")
		this.nullableStringAdapter.toJson(writer, value_.next)
		writer.endObject()
	}
}
