package com.brilatix.app.data.traits.entities

import com.brilatix.entities.trait.TraitEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A utility button configured for a building. Only uuid is required.
 */
@JsonClass(generateAdapter = true)
data class Trait(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "type") val type: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "icon") val icon: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "_type") val `_type`: String? = null,
    @Json(name = "modal") val modal: Boolean? = null,
    @Json(name = "order") val order: Int? = null,
    @Json(name = "route") val route: String? = null,
    @Json(name = "vertical") val vertical: String? = null,
    @Json(name = "max_version") val maxVersion: String? = null,
    @Json(name = "min_version") val minVersion: String? = null,
    @Json(name = "utility_name") val utilityName: String? = null,
    @Json(name = "app_instance_uuid") val appInstanceUuid: String? = null,
    @Json(name = "company_types") val companyNames: List<String>? = null
) : Serializable {
    /**
     * Copies every field one to one. The JSON key company_types arrives here as companyNames and
     * keeps that name in TraitEntity.
     */
    fun toDomainEntity() = TraitEntity(
        uuid = uuid,
        type = type,
        name = name,
        url = url,
        icon = icon,
        text = text,
        `_type` = `_type`,
        modal = modal,
        order = order,
        route = route,
        vertical = vertical,
        maxVersion = maxVersion,
        minVersion = minVersion,
        utilityName = utilityName,
        appInstanceUuid = appInstanceUuid,
        companyNames = companyNames
    )
}
