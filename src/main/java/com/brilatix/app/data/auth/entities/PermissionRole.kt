package com.brilatix.app.data.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Link between a permission and the role that grants it.
 */
@JsonClass(generateAdapter = true)
data class PermissionRole(
    @Json(name = "permission_id") val permissionId: Long?,
    @Json(name = "role_id") val roleId: Long?
) : Serializable
