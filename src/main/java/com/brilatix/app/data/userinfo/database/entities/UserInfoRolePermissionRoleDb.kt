/*
 * Pair of permission and role ids, stored as its own Room row or embedded in
 * UserInfoRolePermissionDb, with conversions from and to PermissionRole.
 */
package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.auth.entities.PermissionRole

@Entity
class UserInfoRolePermissionRoleDb(
    @ColumnInfo(PERMISSION_ROLE_PERMISSION_ID)
    var permissionId: Long?,
    @ColumnInfo(PERMISSION_ROLE_ROLE_ID)
    var roleId: Long?,
    @PrimaryKey
    @ColumnInfo(PERMISSION_ROLE_ROLE_PERMISSION_ID)
    val rolePermissionId: Long = 0
) {

    /**
     * A null PermissionRole gives null for both ids, and rolePermissionId defaults to 0.
     */
    @Ignore
    constructor(
        permissionRole: PermissionRole?,
        rolePermissionId: Long = 0
    ) : this(permissionRole?.permissionId, permissionRole?.roleId, rolePermissionId)

    fun toDataEntity() = PermissionRole(
        permissionId = permissionId,
        roleId = roleId
    )

}
