/*
 * Reads and writes AttendanceTerm as a JSON object: fromJson matches each key against a fixed
 * option list and collects nullable locals before constructing the object, and toJson writes the
 * four keys in a fixed order. A String adapter serves three fields and a Boolean adapter serves
 * is_required.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class AttendanceTermJsonAdapter(
	moshi: Moshi
) : JsonAdapter<AttendanceTerm>() {
	/**
	 * Branches 0 to 3 follow this order, so reordering the names would put values into the wrong
	 * fields.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("uuid", "description", "is_required", "type")

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "uuid")

	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
		moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_required")

	override fun toString(): String {
		// 36 is the exact result length: 21 prefix characters, 14 for the type name and one
		// parenthesis.
		return buildString(36) {
			append("GeneratedJsonAdapter(").append("AttendanceTerm").append(')')
		}
	}

	override fun fromJson(reader: JsonReader): AttendanceTerm {
		var uuid: String? = null
		var description: String? = null
		var isRequired: Boolean? = null
		var type: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					uuid = nullableStringAdapter.fromJson(reader)
				}

				1 -> {
					description = nullableStringAdapter.fromJson(reader)
				}

				2 -> {
					// The local isRequired becomes the is_required property when the object is
					// built; a repeated key keeps its last value.
					isRequired = nullableBooleanAdapter.fromJson(reader)
				}

				3 -> {
					type = nullableStringAdapter.fromJson(reader)
				}

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return AttendanceTerm(
			uuid = uuid,
			description = description,
			is_required = isRequired,
			type = type,
		)
	}

	override fun toJson(writer: JsonWriter, value_: AttendanceTerm?) {
		value_ ?: throw NullPointerException(
			"value_ was null! Wrap in .nullSafe() to write nullable values.")
		writer.beginObject()
		writer.name("uuid")
		nullableStringAdapter.toJson(writer, value_.uuid)
		writer.name("description")
		nullableStringAdapter.toJson(writer, value_.description)
		writer.name("is_required")
		nullableBooleanAdapter.toJson(writer, value_.is_required)
		writer.name("type")
		nullableStringAdapter.toJson(writer, value_.type)
		writer.endObject()
	}
}
