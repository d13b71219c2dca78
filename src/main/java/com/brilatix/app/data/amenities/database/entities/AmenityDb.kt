/*
 * Converts one amenity to and from its row, carrying the attachable as embedded columns of that
 * same row. The category key is not part of the domain model: it comes from the caller on the way
 * in and is dropped on the way out.
 */
package com.brilatix.app.data.amenities.database.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore

import com.brilatix.app.data.amenities.entities.Amenity
import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb

/**
 * An amenity of one category; the same amenity may be listed in several categories, so the key
 * is the pair of uuid and categoryUuid. The attachable is kept in the same row.
 */
@Entity(primaryKeys = ["uuid", "categoryUuid"])
class AmenityDb(
    val uuid: String,
    val categoryUuid: String,
    val name: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val amenityWeight: Int? = null,
    val userRating: Int? = null,
    val ctaUrl: String? = null,
    val ctaLabel: String? = null,
    val attachableType: String? = null,
    val attachableId: Long? = null,
    @Embedded(prefix = "attachable_")
    val attachable: AttachableDb? = null
) {
    /**
     * categoryUuid comes from the caller, not from the amenity, so one Amenity saved under two
     * categories yields two rows with the same uuid.
     */
    @Ignore
    constructor(amenity: Amenity, categoryUuid: String) : this(
        amenity.uuid.orEmpty(),
        categoryUuid,
        amenity.name,
        amenity.description,
        amenity.imageUrl,
        amenity.amenityWeight,
        amenity.userRating,
        amenity.ctaUrl,
        amenity.ctaLabel,
        amenity.attachableType,
        amenity.attachableId,
        amenity.attachable?.let { AttachableDb(it) }
    )

    /**
     * A null attachable stays null, and a uuid stored as empty comes back empty rather than null.
     */
    fun toDataEntity() = Amenity(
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
