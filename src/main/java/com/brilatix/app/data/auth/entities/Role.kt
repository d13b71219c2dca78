/*
 * Parses a user role from JSON and maps it to the domain RoleEntity.
 */
package com.brilatix.app.data.auth.entities

import com.brilatix.entities.userinfo.RoleEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * id is the only non-nullable property, so a role object without it fails to parse, while any
 * other key may be missing or null.
 */
@JsonClass(generateAdapter = true)
data class Role(
    @Json(name = "id") val id: Long,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "display_name") val displayName: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "global") val global: Boolean?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "deleted_at") val deletedAt: String?,
    @Json(name = "permissions") val permissions: List<Permission>?
) : Serializable {
    /**
     * Carries over only the identity and descriptive fields; the timestamps and the permissions
     * list stay on this type.
     */
    fun toDomainEntity() = RoleEntity(
        id = id,
        uuid = uuid,
        name = name,
        displayName = displayName,
        description = description,
        global = global
    )
}
