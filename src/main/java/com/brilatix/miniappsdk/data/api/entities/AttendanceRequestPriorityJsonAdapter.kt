/*
 * Reads and writes AttendanceRequestPriority as a JSON object: fromJson matches each key against a
 * fixed option list, fills nullable locals and then builds the object, while toJson writes the
 * four keys in a fixed order using a Long and a String adapter from the given Moshi.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class AttendanceRequestPriorityJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AttendanceRequestPriority>() {
	/**
	 * selectName returns a position in this list, so the when branches 0 to 3 depend on this exact
	 * order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "description", "name")

	private val nullableLongAdapter: JsonAdapter<Long?> =
		moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "uuid")

	override fun toString(): String {
		// 47 is the exact result length: 21 prefix characters, 25 for the type name and one
		// parenthesis.
		return buildString(47) {
			append("GeneratedJsonAdapter(").append("AttendanceRequestPriority")
				.append(')')
		}
	}

	override fun fromJson(reader: JsonReader): AttendanceRequestPriority {
		var id: Long? = null
		var uuid: String? = null
		var description: String? = null
		var name: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					id = nullableLongAdapter.fromJson(reader)
				}

				1 -> {
					uuid = nullableStringAdapter.fromJson(reader)
				}

				2 -> {
					description = nullableStringAdapter.fromJson(reader)
				}

				3 -> {
					name = nullableStringAdapter.fromJson(reader)
				}

				-1 -> {
					// Unknown keys are consumed whole so the loop continues; absent keys leave
					// their field null.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return AttendanceRequestPriority(
			id = id,
			uuid = uuid,
			description = description,
			name = name,
		)
	}

	override fun toJson(writer: JsonWriter, value_: AttendanceRequestPriority?) {
		value_ ?: throw NullPointerException(
			"value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("id")
		nullableLongAdapter.toJson(writer, value_.id)
		writer.name("uuid")
		nullableStringAdapter.toJson(writer, value_.uuid)
		writer.name("description")
		nullableStringAdapter.toJson(writer, value_.description)
		writer.name("name")
		nullableStringAdapter.toJson(writer, value_.name)
		writer.endObject()
	}
}
