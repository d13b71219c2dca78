/*
 * Moshi-generated model of the building object inside the init response. Each snake_case JSON key
 * maps to a camelCase property, and any missing key leaves that property null rather than failing
 * the parse.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitDataResponseBuilding(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "uuid")
    val uuid: String? = null, //Building UUID
    @Json(name = "address_1")
    val address1: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "administrative_area_1")
    val administrativeArea1: String? = null,
    @Json(name = "country_code")
    val countryCode: String? = null,
    @Json(name = "theme")
    val theme: InitDataResponseTheme? = null
)
