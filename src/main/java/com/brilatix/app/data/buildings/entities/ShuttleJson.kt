package com.brilatix.app.data.buildings.entities

import com.brilatix.core.entities.building.ShuttleJsonEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * id is required. A missing name becomes an empty string and a missing publicBuildingId becomes 0,
 * but an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class ShuttleJson(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String? = "",
    @Json(name = "public_building_id") val publicBuildingId: Long? = 0L,
) : Serializable {
    fun toDomainEntity() = ShuttleJsonEntity(
        id = id,
        name = name,
        publicBuildingId = publicBuildingId
    )
}
