package com.brilatix.app.data.notifications.entities

import com.brilatix.app.data.homecontent.entities.User
import com.brilatix.app.data.shared.entities.Building
import com.brilatix.entities.notification.AttachableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only id is required; every other property has a default, so a JSON object missing them still
 * decodes, and Serializable lets the instance be passed whole through a Bundle or Intent.
 */
@JsonClass(generateAdapter = true)
data class Attachable(
    @Json(name = "id")
    var id: Long,
    @Json(name = "__typename")
    var typename: String? = "",
    @Json(name = "building")
    var building: Building? = null,
    @Json(name = "created_at")
    var createdAt: String? = "",
    @Json(name = "description")
    var description: String? = "",
    @Json(name = "expires_at")
    var expiresAt: String? = "",
    @Json(name = "title")
    var title: String? = "",
    @Json(name = "user")
    var user: User? = null
) : Serializable {
    /**
     * Building and user are mapped only when present, so a null nested object stays null in the
     * domain entity instead of failing.
     */
    fun toDomainEntity() = AttachableEntity(
        id,
        typename,
        building?.toDomainEntity(),
        createdAt,
        description,
        expiresAt,
        title,
        user?.toDomainEntity()
    )
}
