package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A request priority or an approval status; both lists share this shape.
 */
@JsonClass(generateAdapter = true)
data class OfficePriority(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null
) : Serializable {
    /**
     * Field-for-field copy; an absent id stays null rather than becoming 0.
     */
    fun toDomainEntity() = OfficePriorityEntity(
        id = id,
        name = name,
        description = description
    )
}
