package com.brilatix.app.data.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A role permission. The text fields fall back to an empty string when their key is absent or null.
 */
@JsonClass(generateAdapter = true)
data class Permission(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String = "",
    @Json(name = "display_name") val displayName: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "created_at") val createdAt: String = "",
    @Json(name = "updated_at") val updatedAt: String = "",
    @Json(name = "deleted_at") val deletedAt: String = "",
    @Json(name = "pivot") val permissionRole: PermissionRole? = null
) : Serializable
