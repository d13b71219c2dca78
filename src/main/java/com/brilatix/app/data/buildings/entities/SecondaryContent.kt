package com.brilatix.app.data.buildings.entities

import com.brilatix.core.entities.building.SecondaryContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter fills a missing or null name or imageUrl with the declared defaults only
 * when the key is absent. An explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class SecondaryContent(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "name") val name: String? = "",
    @Json(name = "image_url") val imageUrl: String? = "",
    @Json(name = "public_building_id") val publicBuildingId: Long? = 0L,
) : Serializable {
    /**
     * This copies every field unchanged, so nulls read from JSON reach the domain entity as they
     * are.
     */
    fun toDomainEntity() = SecondaryContentEntity(
        uuid = uuid,
        name = name,
        imageUrl = imageUrl,
        publicBuildingId = publicBuildingId
    )
}
