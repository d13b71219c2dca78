/*
 * Holds a building reference read from JSON, where id, name, __typename and uuid map to these
 * fields, and converts it to a BuildingEntity with the same four values. An absent name, typename
 * or uuid takes its empty-string default, while an explicit JSON null stays null.
 */
package com.brilatix.app.data.shared.entities

import com.brilatix.entities.shared.BuildingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Short building reference nested in other payloads, such as a notification attachable.
 */
@JsonClass(generateAdapter = true)
data class Building(
    @Json(name = "id") var buildingId: Long,
    @Json(name = "name") var name: String? = "",
    @Json(name = "__typename") var typename: String? = "",
    @Json(name = "uuid") var uuid: String? = ""
) : Serializable {
    fun toDomainEntity() =
        BuildingEntity(
            buildingId = buildingId,
            name = name,
            typename = typename,
            uuid = uuid
        )
}
