/*
 * A serializable category of amenities whose toDataEntity builds the data-layer AmenityCategory,
 * copying each field and turning each nested AmenityEntity through that entity's own toDataEntity.
 */
package com.brilatix.entities.amenities

import com.brilatix.app.data.amenities.entities.AmenityCategory
import java.io.Serializable

data class AmenityCategoryEntity(

        val uuid: String?,
        val name: String?,
        val categoryWeight: Int?,
        val typename: String?,
        val amenities: List<AmenityEntity>?

        ) : Serializable {


    fun toDataEntity() : AmenityCategory {

        return AmenityCategory(
                uuid = uuid,
                name = name,
                categoryWeight = categoryWeight,
                typename = typename,
                amenities = amenities?.let { list -> list.map {it.toDataEntity()} }
        )
    }
}
