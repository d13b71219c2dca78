/*
 * Network model for one preference, read by Moshi from snake_case JSON keys and convertible into
 * the domain PreferencesEntity. Only id has no default.
 */
package com.brilatix.app.data.preferences.entities

import com.brilatix.entities.preferences.PreferencesEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Preferences(
    @Json(name = "id")
    var id: Long,
    @Json(name = "building_id") var buildingId: Long? = null,
    @Json(name = "is_enabled") var isEnabled: Boolean? = null,
    @Json(name = "title") var title: String? = "",
    @Json(name = "description") var description: String? = "",
) : Serializable {
    /**
     * Copies every field unchanged, so a null title or description stays null in the domain
     * entity.
     */
    fun toDomainEntity() = PreferencesEntity(
        id = id,
        buildingId = buildingId,
        isEnabled = isEnabled,
        title = title,
        description = description
    )
}
