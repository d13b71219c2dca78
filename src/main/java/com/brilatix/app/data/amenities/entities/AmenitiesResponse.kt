package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One page of amenity categories; a null or empty next link marks the last page.
 */
@JsonClass(generateAdapter = true)
data class AmenitiesResponse(
    @Json(name = "data") val data: DataAmenities? = null,
    @Json(name = "total") val total: Int? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "paging") val paging: AmenityPaging? = null
) : Serializable
