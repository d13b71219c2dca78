/*
 * A serializable amenity record, with rating, call-to-action and attachable fields, that
 * toDataEntity turns into the data-layer Amenity. Every field is nullable and is copied unchanged,
 * except the nested attachable, which goes through AttachableEntity's own toDataEntity.
 * AmenityCategoryEntity calls this once for each amenity in its list.
 */
package com.brilatix.entities.amenities

import com.brilatix.app.data.amenities.entities.Amenity
import com.brilatix.entities.homecontent.AttachableEntity
import java.io.Serializable

data class AmenityEntity(

        val uuid: String?,
        val name: String?,
        val description: String?,
        val imageUrl: String?,
        val amenityWeight: Int?,
        val userRating: Int?,
        val ctaUrl: String?,
        val ctaLabel: String?,
        val attachableType: String?,
        val attachableId: Long?,
        val attachable: AttachableEntity?

) : Serializable {

    fun toDataEntity(): Amenity {

        return Amenity(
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
                attachable = attachable?.toDataEntity()
        )
    }
}
