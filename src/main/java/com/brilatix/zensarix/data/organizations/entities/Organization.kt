package com.brilatix.zensarix.data.organizations.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The safety organization of a building. externalId is the organization's id at the safety
 * vendor, config the phones the report screen calls.
 */
@JsonClass(generateAdapter = true)
data class Organization(
    @Json(name = "id")
    val id: Long,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "external_id")
    val externalId: String?,
    @Json(name = "app_config_id")
    val appConfigId: Int?,
    @Json(name = "base_url")
    val baseUrl: String?,
    @Json(name = "owner_type")
    val ownerType: String?,
    @Json(name = "owner_id")
    val ownerId: Int?,
    @Json(name = "vertical_id")
    val verticalId: Int?,
    @Json(name = "payment_gateway_id")
    val paymentGatewayId: Int?,
    @Json(name = "payment_receiver_id")
    val paymentReceiverId: Int?,
    @Json(name = "vertical_adapter_id")
    val verticalAdapterId: Int?,
    @Json(name = "enabled")
    val enabled: Int?,
    @Json(name = "alt_building_uuid")
    val altBuildingUuid: String?,
    @Json(name = "created_at")
    val createdAt: String?,
    @Json(name = "updated_at")
    val updatedAt: String?,
    @Json(name = "deleted_at")
    val deletedAt: String?,
    @Json(name = "config")
    val config: OrganizationConfig?,
    @Json(name = "vertical")
    val vertical: OrganizationVertical?
) : Serializable
