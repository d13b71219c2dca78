/*
 * Stores one role of a user, with its permission list, and converts it to and from the auth-layer
 * Role; userId links the role to its user on the storage side only.
 */
package com.brilatix.app.data.userinfo.database.entities

import com.brilatix.app.data.auth.entities.Role

class UserInfoRoleDb(
    var id: Long,
    var uuid: String? = "",
    var name: String? = "",
    var displayName: String? = "",
    var description: String? = "",
    var global: Boolean? = false,
    var createdAt: String? = "",
    var updatedAt: String? = "",
    var deletedAt: String? = "",
    var permissions: List<UserInfoRolePermissionDb>? = emptyList(),
    val userId: Long = 0
) {

    /**
     * Leaves permissions null rather than empty, so toDataEntity returns a Role with null
     * permissions.
     */
    constructor(id: Long, uuid: String?, name: String?, displayName: String?, description: String?,
        global: Boolean?, createdAt: String?, updatedAt: String?, deletedAt: String?, userId: Long)
        : this(id, uuid, name, displayName, description, global, createdAt, updatedAt, deletedAt,
            null, userId)

    /**
     * userId defaults to 0 when only a Role is given. Each permission is wrapped as
     * UserInfoRolePermissionDb.
     */
    constructor(role: Role, userId: Long = 0)
        : this(role.id, role.uuid, role.name, role.displayName, role.description, role.global,
        role.createdAt, role.updatedAt, role.deletedAt, role.permissions?.map { UserInfoRolePermissionDb(it) },
        userId)

    /**
     * userId is dropped, because Role takes no such value.
     */
    fun toDataEntity() = Role(id, uuid, name, displayName, description, global, createdAt, updatedAt, deletedAt,
        permissions?.map { it.toDataEntity() })

}
