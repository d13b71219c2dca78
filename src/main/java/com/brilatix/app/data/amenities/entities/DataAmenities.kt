/*
 * Holds the amenity categories of a response, read from the "amenities" key and defaulting to null
 * when that key is absent.
 */
package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DataAmenities(
        @Json(name = "amenities") val amenities: List<AmenityCategory>? = null) : Serializable
