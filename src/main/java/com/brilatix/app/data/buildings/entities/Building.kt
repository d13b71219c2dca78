package com.brilatix.app.data.buildings.entities

import com.brilatix.core.entities.building.BuildingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A public building as listed by the buildings API. Only id is required; the address parts are
 * the geocoded pieces of the building address.
 */
@JsonClass(generateAdapter = true)
data class Building(
    @Json(name = "id") val id: Long,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "address") val address: String? = null,
    @Json(name = "address_1") val address1: String? = null,
    @Json(name = "address_2") val address2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "street_number") val streetNumber: String? = null,
    @Json(name = "route") val route: String? = null,
    @Json(name = "administrative_area_1") val administrativeArea1: String? = null,
    @Json(name = "administrative_area_2") val administrativeArea2: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "latitude") val latitude: String? = null,
    @Json(name = "longitude") val longitude: String? = null,
    @Json(name = "secondary_content") val secondaryContent: SecondaryContent? = null,
    @Json(name = "shuttles") val shuttles: List<ShuttleJson>? = null
) : Serializable {

    /**
     * Copies field for field, so every scalar passes through unchanged: coordinates stay strings
     * and absent keys stay null. secondaryContent maps to null when absent. shuttles keeps a
     * missing list (null) apart from an empty one, and map keeps order, so two shuttles give two
     * entities in the same sequence.
     */
    fun toDomainEntity() = BuildingEntity(
        id = id,
        uuid = uuid,
        name = name,
        address = address,
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        streetNumber = streetNumber,
        route = route,
        administrativeArea1 = administrativeArea1,
        administrativeArea2 = administrativeArea2,
        postalCode = postalCode,
        country = country,
        countryCode = countryCode,
        latitude = latitude,
        longitude = longitude,
        secondaryContent = secondaryContent?.toDomainEntity(),
        shuttles = shuttles?.map { it.toDomainEntity() }
    )
}
