/*
 * Reads and writes OfficeRequest as a JSON object by mapping each snake_case key to its property
 * by hand, with one shared adapter per value type. fromJson matches each incoming name against a
 * fixed option list and dispatches on its index. toJson writes the sixteen keys in that same
 * order. Missing keys come back as null, unknown keys are skipped, and no key is required.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfficeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfficeRequest>() {
  /**
   * Each name's position here is its branch number in fromJson's when, so adding, removing or
   * reordering a key means renumbering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "user_uuid",
      "user_first_name", "user_last_name", "company_uuid", "building_uuid", "date_requested",
      "arrival_time", "priority_id", "reason", "department", "approval_status_id", "agreements",
      "created_at", "updated_at", "deleted_at")

  /**
   * This one instance decodes and encodes all thirteen string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * Requesting the boxed Integer type lets a JSON null for priority_id or approval_status_id
   * become null instead of failing as a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "priorityId")

  /**
   * Builds the adapter for a String array type through Types.arrayOf; only agreements uses it.
   */
  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "agreements")

  /**
   * The capacity 35 is the length of the fixed text GeneratedJsonAdapter(OfficeRequest): 21 + 13 +
   * 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OfficeRequest").append(')') }

  /**
   * Every local starts as null, so a key absent from the object leaves its property null, and a
   * key that appears twice keeps its later value.
   */
  override fun fromJson(reader: JsonReader): OfficeRequest {
    var uuid: String? = null
    var userUuid: String? = null
    var userFirstName: String? = null
    var userLastName: String? = null
    var companyUuid: String? = null
    var buildingUuid: String? = null
    var dateRequested: String? = null
    var arrivalTime: String? = null
    var priorityId: Int? = null
    var reason: String? = null
    var department: String? = null
    var approvalStatusId: Int? = null
    var agreements: Array<String>? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var deletedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes a listed name and returns its index in options. It returns -1 without
      // consuming the name when the name is not listed.
      when (reader.selectName(options)) {
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        1 -> userUuid = nullableStringAdapter.fromJson(reader)
        2 -> userFirstName = nullableStringAdapter.fromJson(reader)
        3 -> userLastName = nullableStringAdapter.fromJson(reader)
        4 -> companyUuid = nullableStringAdapter.fromJson(reader)
        5 -> buildingUuid = nullableStringAdapter.fromJson(reader)
        6 -> dateRequested = nullableStringAdapter.fromJson(reader)
        7 -> arrivalTime = nullableStringAdapter.fromJson(reader)
        8 -> priorityId = nullableIntAdapter.fromJson(reader)
        9 -> reason = nullableStringAdapter.fromJson(reader)
        10 -> department = nullableStringAdapter.fromJson(reader)
        11 -> approvalStatusId = nullableIntAdapter.fromJson(reader)
        12 -> agreements = nullableArrayOfStringAdapter.fromJson(reader)
        13 -> createdAt = nullableStringAdapter.fromJson(reader)
        14 -> updatedAt = nullableStringAdapter.fromJson(reader)
        15 -> deletedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // skipName must come first because the unmatched name is still pending; skipValue then
          // drops its value, whatever nested shape it has.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfficeRequest(
        uuid = uuid,
        userUuid = userUuid,
        userFirstName = userFirstName,
        userLastName = userLastName,
        companyUuid = companyUuid,
        buildingUuid = buildingUuid,
        dateRequested = dateRequested,
        arrivalTime = arrivalTime,
        priorityId = priorityId,
        reason = reason,
        department = department,
        approvalStatusId = approvalStatusId,
        agreements = agreements,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
    )
  }

  /**
   * Writes all sixteen names in option order even when their values are null; whether null entries
   * reach the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: OfficeRequest?) {
    // A null object is rejected here, so callers that may pass null need the nullSafe() wrapper
    // the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("user_uuid")
    nullableStringAdapter.toJson(writer, value_.userUuid)
    writer.name("user_first_name")
    nullableStringAdapter.toJson(writer, value_.userFirstName)
    writer.name("user_last_name")
    nullableStringAdapter.toJson(writer, value_.userLastName)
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
    writer.name("approval_status_id")
    nullableIntAdapter.toJson(writer, value_.approvalStatusId)
    writer.name("agreements")
    nullableArrayOfStringAdapter.toJson(writer, value_.agreements)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("deleted_at")
    nullableStringAdapter.toJson(writer, value_.deletedAt)
    writer.endObject()
  }
}
