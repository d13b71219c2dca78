package com.brilatix.orderahead.data.entities.company

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Location of a company. Kept as it is in the domain entity, so it is Serializable as well.
 */
@JsonClass(generateAdapter = true)
data class Coordinates(
    @Json(name = "latitude")
    val latitude: Double? = null,
    @Json(name = "longitude")
    val longitude: Double? = null
) : Serializable
