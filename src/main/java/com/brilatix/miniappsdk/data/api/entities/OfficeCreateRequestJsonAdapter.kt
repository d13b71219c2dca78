/*
 * Reads and writes OfficeCreateRequest as a JSON object keyed by the same snake_case names that
 * its @Json annotations declare. fromJson accepts absent keys and explicit nulls alike, leaving
 * the field null, so an incomplete object is never an error. Three child adapters, taken from the
 * given Moshi instance, cover the strings, the integer priority and the string array.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfficeCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfficeCreateRequest>() {
    /**
     * Each name's position is the number selectName returns in fromJson, from 0 for company_uuid
     * to 7 for agreements.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("company_uuid",
        "building_uuid", "date_requested", "arrival_time", "priority_id", "reason", "department",
        "agreements")

    /**
     * Shared by all six string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyUuid")

    /**
     * javaObjectType asks for the boxed Integer type so this adapter can return null; the adapter
     * for primitive int does not accept a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priorityId")

    /**
     * Types.arrayOf describes String[], so the elements are read as strings into an Array<String>.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "agreements")

    override fun toString(): String {
        val sb = java.lang.StringBuilder(41)
        sb.append("GeneratedJsonAdapter(").append("OfficeCreateRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): OfficeCreateRequest {
        reader.beginObject()
        var companyUuid: String? = null
        var buildingUuid: String? = null
        var dateRequested: String? = null
        var arrivalTime: String? = null
        var priorityId: Int? = null
        var reason: String? = null
        var department: String? = null
        var agreements: Array<String>? = null
        // A key repeated in the input keeps its last value, and a JSON null just stores null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> companyUuid = nullableStringAdapter.fromJson(reader)
                1 -> buildingUuid = nullableStringAdapter.fromJson(reader)
                2 -> dateRequested = nullableStringAdapter.fromJson(reader)
                3 -> arrivalTime = nullableStringAdapter.fromJson(reader)
                4 -> priorityId = nullableIntAdapter.fromJson(reader)
                5 -> reason = nullableStringAdapter.fromJson(reader)
                6 -> department = nullableStringAdapter.fromJson(reader)
                7 -> agreements = nullableArrayOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their whole value, nested content
                    // included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null here, so an empty object {} yields a request with all
        // eight fields null.
        return OfficeCreateRequest(
            companyUuid = companyUuid,
            buildingUuid = buildingUuid,
            dateRequested = dateRequested,
            arrivalTime = arrivalTime,
            priorityId = priorityId,
            reason = reason,
            department = department,
            agreements = agreements)
    }

    /**
     * Always names all eight keys in a fixed order; for a null field the writer's serializeNulls
     * setting decides whether the key is written with a null or dropped.
     */
    override fun toJson(writer: JsonWriter, value_: OfficeCreateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company_uuid")
        nullableStringAdapter.toJson(writer, value_.companyUuid)
        writer.name("building_uuid")
        nullableStringAdapter.toJson(writer, value_.buildingUuid)
        writer.name("date_requested")
        nullableStringAdapter.toJson(writer, value_.dateRequested)
        writer.name("arrival_time")
        nullableStringAdapter.toJson(writer, value_.arrivalTime)
        writer.name("priority_id")
        nullableIntAdapter.toJson(writer, value_.priorityId)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value_.reason)
        writer.name("department")
        nullableStringAdapter.toJson(writer, value_.department)
        writer.name("agreements")
        nullableArrayOfStringAdapter.toJson(writer, value_.agreements)
        writer.endObject()
    }
}
