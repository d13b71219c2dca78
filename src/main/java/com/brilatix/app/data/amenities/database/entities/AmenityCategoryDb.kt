/*
 * Maps an amenity category between its domain model and its table row in both directions; the
 * amenity list travels only in memory and never becomes a column.
 */
package com.brilatix.app.data.amenities.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.amenities.entities.AmenityCategory

/**
 * A stored amenity category. Its amenities live in their own table and are filled in by the DAO
 * on read; a category without uuid is stored under an empty one.
 */
@Entity
class AmenityCategoryDb(
    @PrimaryKey
    val uuid: String,
    val name: String? = null,
    val categoryWeight: Int? = null,
    val typename: String? = null,
    @Ignore
    val amenities: List<AmenityDb>? = null
) {
    /**
     * getCategories in the DAO builds rows through this constructor, so categories read back
     * always have null amenities.
     */
    constructor(uuid: String, name: String?, categoryWeight: Int?, typename: String?) :
        this(uuid, name, categoryWeight, typename, null)

    /**
     * Each amenity is keyed to the same orEmpty uuid as its category, so parent and children
     * match.
     */
    @Ignore
    constructor(category: AmenityCategory) : this(
        category.uuid.orEmpty(),
        category.name,
        category.categoryWeight,
        category.typename,
        category.amenities?.map { AmenityDb(it, category.uuid.orEmpty()) }
    )

    /**
     * A null amenity list stays null, and uuid comes back as stored.
     */
    fun toDataEntity() = AmenityCategory(
        uuid = uuid,
        name = name,
        categoryWeight = categoryWeight,
        typename = typename,
        amenities = amenities?.map { it.toDataEntity() }
    )
}
