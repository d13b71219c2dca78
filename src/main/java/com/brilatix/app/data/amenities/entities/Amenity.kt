/*
 * Holds one amenity as parsed from the server JSON and maps it onto the domain AmenityEntity,
 * copying each property across under the same name.
 */
package com.brilatix.app.data.amenities.entities

import com.brilatix.app.data.homecontent.entities.Attachable
import com.brilatix.entities.amenities.AmenityEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a JSON object missing any key still parses.
 */
@JsonClass(generateAdapter = true)
data class Amenity(
    @Json(name = "amenity_uuid") val uuid: String? = null,
    @Json(name = "amenity_name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "amenity_weight") val amenityWeight: Int? = null,
    @Json(name = "user_rating") val userRating: Int? = null,
    @Json(name = "cta_url") val ctaUrl: String? = null,
    @Json(name = "cta_label") val ctaLabel: String? = null,
    @Json(name = "attachable_type") val attachableType: String? = null,
    @Json(name = "attachable_id") val attachableId: Long? = null,
    @Json(name = "attachable") val attachable: Attachable? = null
) : Serializable {

    fun toDomainEntity() = AmenityEntity(
        uuid = uuid,
        name = name,
        description = description,
        imageUrl = imageUrl,
        amenityWeight = amenityWeight,
        userRating = userRating,
        ctaUrl = ctaUrl,
        ctaLabel = ctaLabel,
        attachableType = attachableType,
        attachableId = attachableId,
        attachable = attachable?.toDomainEntity()
    )
}
