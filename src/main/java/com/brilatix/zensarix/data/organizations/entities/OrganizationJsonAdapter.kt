/*
 * Converts an Organization to and from a JSON object with snake_case keys, such as app_config_id
 * for appConfigId. Reading walks the object's names once and matches each against a fixed option
 * table by index. Each value is decoded with one of five adapters taken from the Moshi instance at
 * construction, and the nested config and vertical objects go to their own adapters. Only id is
 * required; every other property stays null when its key is absent or null. Writing emits every
 * property in the same key order.
 */
package com.brilatix.zensarix.data.organizations.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrganizationJsonAdapter(moshi: Moshi) : JsonAdapter<Organization>() {
    /**
     * Indices in this table are the case numbers in fromJson's when block, so inserting or
     * reordering a name here shifts every later branch; e.g. "enabled" at index 11 must stay
     * paired with case 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid",
        "external_id", "app_config_id", "base_url", "owner_type", "owner_id", "vertical_id",
        "payment_gateway_id", "payment_receiver_id", "vertical_adapter_id", "enabled",
        "alt_building_uuid", "created_at", "updated_at", "deleted_at", "config", "vertical")

    /**
     * Requested with the primitive long type, unlike the boxed types below, and it is the only
     * adapter whose null result fromJson rejects.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by every String property, although it is requested under the name uuid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    /**
     * Shared by all Int? properties, including enabled, so that key must hold a JSON number; a
     * true or false there makes decoding fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "appConfigId")

    private val nullableOrganizationConfigAdapter: JsonAdapter<OrganizationConfig?> =
        moshi.adapter(OrganizationConfig::class.java, emptySet(), "config")

    private val nullableOrganizationVerticalAdapter: JsonAdapter<OrganizationVertical?> =
        moshi.adapter(OrganizationVertical::class.java, emptySet(), "vertical")

    override fun toString(): String {
        // Capacity 34 is exactly the output length: 21 characters for "GeneratedJsonAdapter(", 12
        // for "Organization" and 1 for ")".
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("Organization").append(')')
        return sb.toString()
    }

    /**
     * Buffers each property in a local, then builds the Organization once the whole object is
     * consumed. A key repeated in the input overwrites its earlier value, and a nullable key given
     * as null cannot be told apart from one left out.
     */
    override fun fromJson(reader: JsonReader): Organization {
        var id: Long? = null
        var uuid: String? = null
        var externalId: String? = null
        var appConfigId: Int? = null
        var baseUrl: String? = null
        var ownerType: String? = null
        var ownerId: Int? = null
        var verticalId: Int? = null
        var paymentGatewayId: Int? = null
        var paymentReceiverId: Int? = null
        var verticalAdapterId: Int? = null
        var enabled: Int? = null
        var altBuildingUuid: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var config: OrganizationConfig? = null
        var vertical: OrganizationVertical? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed.
            when (reader.selectName(options)) {
                0 -> {
                    // A present id that decodes to null fails at once with a data exception naming
                    // the property and the reader's path.
                    id = longAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    externalId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    appConfigId = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    baseUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    ownerType = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    ownerId = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    verticalId = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    paymentGatewayId = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    paymentReceiverId = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    verticalAdapterId = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    enabled = nullableIntAdapter.fromJson(reader)
                }
                12 -> {
                    altBuildingUuid = nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    // Nested objects are decoded by whatever adapters Moshi resolved for
                    // OrganizationConfig and OrganizationVertical, so errors inside them surface
                    // from those adapters.
                    config = nullableOrganizationConfigAdapter.fromJson(reader)
                }
                17 -> {
                    vertical = nullableOrganizationVerticalAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, including nested objects or
                    // arrays, are consumed so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // from the right place.
        reader.endObject()
        // id is still null here only when the key never appeared; e.g. input {"uuid":"a"} fails
        // here with a missing-property error for id.
        id = id ?: throw Util.missingProperty("id", "id", reader)
        return Organization(
            id = id,
            uuid = uuid,
            externalId = externalId,
            appConfigId = appConfigId,
            baseUrl = baseUrl,
            ownerType = ownerType,
            ownerId = ownerId,
            verticalId = verticalId,
            paymentGatewayId = paymentGatewayId,
            paymentReceiverId = paymentReceiverId,
            verticalAdapterId = verticalAdapterId,
            enabled = enabled,
            altBuildingUuid = altBuildingUuid,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt,
            config = config,
            vertical = vertical
        )
    }

    /**
     * Writes keys in the same order as options, one per property. Whether null properties appear
     * as explicit nulls in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Organization?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("external_id")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("app_config_id")
        nullableIntAdapter.toJson(writer, value_.appConfigId)
        writer.name("base_url")
        nullableStringAdapter.toJson(writer, value_.baseUrl)
        writer.name("owner_type")
        nullableStringAdapter.toJson(writer, value_.ownerType)
        writer.name("owner_id")
        nullableIntAdapter.toJson(writer, value_.ownerId)
        writer.name("vertical_id")
        nullableIntAdapter.toJson(writer, value_.verticalId)
        writer.name("payment_gateway_id")
        nullableIntAdapter.toJson(writer, value_.paymentGatewayId)
        writer.name("payment_receiver_id")
        nullableIntAdapter.toJson(writer, value_.paymentReceiverId)
        writer.name("vertical_adapter_id")
        nullableIntAdapter.toJson(writer, value_.verticalAdapterId)
        writer.name("enabled")
        nullableIntAdapter.toJson(writer, value_.enabled)
        writer.name("alt_building_uuid")
        nullableStringAdapter.toJson(writer, value_.altBuildingUuid)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)
        writer.name("config")
        nullableOrganizationConfigAdapter.toJson(writer, value_.config)
        writer.name("vertical")
        nullableOrganizationVerticalAdapter.toJson(writer, value_.vertical)
        writer.endObject()
    }
}
