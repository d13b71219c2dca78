/*
 * Reads and writes AttendanceRequestsMetadata as a JSON object, with a single nullable Int adapter
 * from the given Moshi handling both counts. fromJson fills two locals from matching keys before
 * building the object, and toJson writes both keys in a fixed order.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class AttendanceRequestsMetadataJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AttendanceRequestsMetadata>() {
	/**
	 * Index 0 is building_capacity and 1 is approved_requests_count, matching the when branches
	 * below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("building_capacity", "approved_requests_count")

	private val nullableIntAdapter: JsonAdapter<Int?> =
		moshi.adapter(Int::class.javaObjectType, emptySet(), "buildingCapacity")

	override fun toString(): String {
		// 48 equals the result length: 21 prefix characters, 26 for the type name and one
		// parenthesis.
		return buildString(48) {
			append("GeneratedJsonAdapter(").append("AttendanceRequestsMetadata")
				.append(')')
		}
	}

	override fun fromJson(reader: JsonReader): AttendanceRequestsMetadata {
		var buildingCapacity: Int? = null
		var approvedRequestsCount: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					buildingCapacity = nullableIntAdapter.fromJson(reader)
				}

				1 -> {
					approvedRequestsCount = nullableIntAdapter.fromJson(reader)
				}

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return AttendanceRequestsMetadata(
			buildingCapacity = buildingCapacity,
			approvedRequestsCount = approvedRequestsCount,
		)
	}

	override fun toJson(writer: JsonWriter, value_: AttendanceRequestsMetadata?) {
		// Rejects null before any output is written, so the writer is left untouched.
		value_ ?: throw NullPointerException(
			"value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("building_capacity")
		nullableIntAdapter.toJson(writer, value_.buildingCapacity)
		writer.name("approved_requests_count")
		nullableIntAdapter.toJson(writer, value_.approvedRequestsCount)
		writer.endObject()
	}
}
