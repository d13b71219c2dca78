/*
 * Room row for one permission in the user-info cache, with its permission-role link flattened into
 * the same table through the embedded UserInfoRolePermissionRoleDb plus a separate roleId column.
 * Room builds rows through the primary constructor. The two ignored constructors serve callers,
 * one from plain values and one from a Permission, and toDataEntity turns a row back into a
 * Permission.
 */
package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.auth.entities.Permission

@Entity
class UserInfoRolePermissionDb(
    @PrimaryKey
    @ColumnInfo(name = ID)
    var id: Long,
    var name: String = "",
    var displayName: String = "",
    var description: String = "",
    var createdAt : String = "",
    var updatedAt : String = "",
    var deletedAt : String = "",
    @Embedded
    var permissionRole: UserInfoRolePermissionRoleDb? = null,
    @ColumnInfo(ROLE_ID)
    val roleId: Long = 0
) {

    /**
     * Builds a row with no embedded role, so toDataEntity on it gives a Permission whose
     * permissionRole is null.
     */
    @Ignore
    constructor(
        id: Long,
        name: String,
        displayName: String,
        description: String,
        createdAt: String,
        updatedAt: String,
        deletedAt: String,
        roleId: Long
    ) : this(
        id = id,
        name = name,
        displayName = displayName,
        description = description,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        permissionRole = null as UserInfoRolePermissionRoleDb?,
        roleId = roleId
    )

    /**
     * Even when permission.permissionRole is null, an embedded object is created holding null
     * permission and role ids; roleId falls back to 0 when omitted.
     */
    @Ignore
    constructor(permission: Permission, roleId: Long = 0) : this(
        id = permission.id,
        name = permission.name,
        displayName = permission.displayName,
        description = permission.description,
        createdAt = permission.createdAt,
        updatedAt = permission.updatedAt,
        deletedAt = permission.deletedAt,
        permissionRole = UserInfoRolePermissionRoleDb(permission.permissionRole),
        roleId = roleId
    )

    /**
     * roleId is not copied into the Permission; only the embedded role's ids travel back.
     */
    fun toDataEntity() = Permission(
        id = id,
        name = name,
        displayName = displayName,
        description = description,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        permissionRole = permissionRole?.toDataEntity()
    )

}
