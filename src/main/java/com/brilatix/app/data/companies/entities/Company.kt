package com.brilatix.app.data.companies.entities

import com.brilatix.entities.company.CompanyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A company in the building directory. Every field is nullable and defaults to null.
 */
@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "zipcode") val zipcode: String? = null,
    @Json(name = "latitude") val latitude: String? = null,
    @Json(name = "longitude") val longitude: String? = null,
    @Json(name = "tagline") val tagline: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "menu_link") val menuLink: String? = null,
    @Json(name = "hero_image_url") val heroImageUrl: String? = null,
    @Json(name = "logo_url") val logoUrl: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "directions") val directions: String? = null,
    @Json(name = "starting_time") val startingTime: String? = null,
    @Json(name = "ending_time") val endingTime: String? = null,
    @Json(name = "twitter_handle") val twitterHandle: String? = null,
    @Json(name = "facebook_handle") val facebookHandle: String? = null,
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "is_vendor") val isVendor: Boolean? = null,
    @Json(name = "is_ordering_enabled") val isOrderingEnabled: Boolean? = null,
    @Json(name = "type") val type: String? = null
) : Serializable {

    /**
     * Copies every field unchanged and fills in no defaults. A company missing is_vendor or
     * is_ordering_enabled reaches the domain with null flags, not false, unlike the forum author
     * flags, which default to false when absent. Named arguments bind each value to its domain
     * field, so reordering either constructor's parameters cannot swap two same-typed strings such
     * as city and state.
     */
    fun toDomainEntity() = CompanyEntity(
        uuid = uuid,
        name = name,
        address1 = address1,
        city = city,
        state = state,
        zipcode = zipcode,
        latitude = latitude,
        longitude = longitude,
        tagline = tagline,
        url = url,
        menuLink = menuLink,
        heroImageUrl = heroImageUrl,
        logoUrl = logoUrl,
        description = description,
        directions = directions,
        startingTime = startingTime,
        endingTime = endingTime,
        twitterHandle = twitterHandle,
        facebookHandle = facebookHandle,
        phoneNumber = phoneNumber,
        isVendor = isVendor,
        isOrderingEnabled = isOrderingEnabled,
        type = type
    )
}
