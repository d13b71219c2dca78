/*
 * Reads and writes an OrganizationVertical as a JSON object with snake_case keys. fromJson matches
 * each key against an option table, decodes its value with a Long, String or Int adapter taken
 * from Moshi at construction, and ignores unknown keys; toJson writes all ten keys in table order.
 * No property is required, so an empty object {} decodes to a vertical with every field null.
 */
package com.brilatix.zensarix.data.organizations.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrganizationVerticalJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizationVertical>() {
    /**
     * Positions here are the case numbers in fromJson; e.g. "api_code" is index 5 and feeds
     * apiCode, so reordering this list requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "name", "label",
        "description", "api_code", "vertical_id", "created_at", "updated_at", "deleted_at")

    /**
     * Requested with the boxed Long type, so a JSON null id is accepted here, unlike the required
     * id in the Organization adapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "id")

    /**
     * Reused for all eight String properties, even though it is requested under the name uuid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    /**
     * Used only for vertical_id; a value outside the Int range or with a fraction fails to decode.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "verticalId")

    override fun toString(): String {
        // 42 is exactly 21 characters of prefix, 20 for "OrganizationVertical" and 1 for the
        // closing parenthesis.
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("OrganizationVertical").append(')')
        return sb.toString()
    }

    /**
     * Locals start null and are filled as keys arrive in any order. A repeated key keeps its last
     * value, and because nothing is checked after the loop, a missing key and an explicit null
     * both yield null.
     */
    override fun fromJson(reader: JsonReader): OrganizationVertical {
        var id: Long? = null
        var uuid: String? = null
        var name: String? = null
        var label: String? = null
        var description: String? = null
        var apiCode: String? = null
        var verticalId: Int? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null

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
                    name = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    apiCode = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    verticalId = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, nested objects included, which keeps
                    // the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; it runs only after hasNext reports no more names.
        reader.endObject()
        return OrganizationVertical(
            id = id,
            uuid = uuid,
            name = name,
            label = label,
            description = description,
            apiCode = apiCode,
            verticalId = verticalId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt
        )
    }

    /**
     * Accepts only a non-null vertical. Null properties inside it are passed to each adapter, and
     * the writer's serializeNulls setting decides whether they appear as explicit nulls.
     */
    override fun toJson(writer: JsonWriter, value_: OrganizationVertical?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("api_code")
        nullableStringAdapter.toJson(writer, value_.apiCode)
        writer.name("vertical_id")
        nullableIntAdapter.toJson(writer, value_.verticalId)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.endObject()
    }
}
