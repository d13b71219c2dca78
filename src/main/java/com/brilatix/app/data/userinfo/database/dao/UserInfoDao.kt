/*
 * Keeps one cached user in four Room tables (the user row, its roles, each role's permissions and
 * one account) and rebuilds the nested user object from them. saveResource empties every table,
 * writes the new graph and carries over the selected building and payment. readResource reads the
 * user row, then looks up roles by the user's id, permissions by each role's id and the account by
 * the user's id. Rows are linked only through these id columns, so the ids written on save must be
 * the ones queried on read. The single-column getters and updaters act on whatever user row
 * exists, because their SQL has no WHERE clause.
 */
package com.brilatix.app.data.userinfo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.userinfo.database.entities.UserInfoAccountDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRoleDb
import com.brilatix.app.data.userinfo.database.entities.UserInfoRolePermissionDb

@Dao
abstract class UserInfoDao {

    /**
     * Replaces the stored user with its roles, permissions and account. The selected building and
     * payment are app-side choices: when the new user carries none, the stored ones are kept.
     */
    @Transaction
    open fun saveResource(user: UserInfoDb): Long {
        // Both fallbacks must be read before clearUserInfoDatabase deletes the row they come from;
        // after it they would always be null. A blank value counts as none: a new user with
        // selectedBuildingUuid "  " and a stored "b1" ends up with "b1".
        val selectedBuildingUuid = user.selectedBuildingUuid?.takeIf { it.isNotBlank() }
            ?: getSelectedBuildingUuid()
        // Only null falls back here, so a new user carrying payment id 0 replaces the stored id
        // with 0.
        val selectedPaymentId = user.selectedPaymentId ?: getSelectedPaymentId()

        // Clearing first leaves the inserted row as the only user row, which the unconditional
        // UPDATE statements and the LIMIT 1 reads act on.
        clearUserInfoDatabase()
        val id = insertUserInfo(user)
        // This runs after the insert because the update has no row to change before it. When the
        // new user already carried a non-blank building, this writes the same value again.
        if (selectedBuildingUuid != null) updateSelectedBuildingUuid(selectedBuildingUuid)
        if (selectedPaymentId != null) updateSelectedPaymentId(selectedPaymentId)

        // Each role is linked by user.id and each permission by role.id, the same keys
        // readResource queries with. A null roles or permissions list writes no rows.
        user.roles?.forEach { role ->
            insertRole(
                UserInfoRoleDb(
                    role.id, role.uuid, role.name, role.displayName, role.description, role.global,
                    role.createdAt, role.updatedAt, role.deletedAt, user.id
                )
            )
            role.permissions?.forEach { permission ->
                insertPermission(
                    UserInfoRolePermissionDb(
                        permission.id, permission.name, permission.displayName,
                        permission.description, permission.createdAt, permission.updatedAt,
                        permission.deletedAt, permission.permissionRole, role.id
                    )
                )
            }
        }
        // At most one account row is written per save, which matches the LIMIT 1 lookup in
        // getAccount.
        user.account?.let { insertAccount(UserInfoAccountDb(it.id, it.landlord, user.id)) }
        // The rowid comes from the user insert alone; the child inserts' ids are discarded.
        return id
    }

    /**
     * The stored user with its roles, permissions and account. No stored user is reported as a
     * NullPointerException, so callers must treat it as "no cached data".
     */
    @Transaction
    open fun readResource(): UserInfoDb {
        val user = getUserInfo() ?: throw NullPointerException("Database does not contain required data")
        return with(user) {
            // Each role is rebuilt with its permissions attached, at the cost of one permission
            // query per role. A user with no account row gets null for it.
            UserInfoDb(
                id, uuid, slug, firstName, lastName, description, email, avatarUrl, heroImageUrl,
                companyUuid, jobTitle, phone, address1, address2, city, state, zipCode, latitude,
                longitude, twitterHandle, linkedInHandle, angelListHandle, facebookHandle,
                hidUserId, website, signUpAppBrand, confirmed, test, rememberToken, lastSeenIp,
                lastSeenAt, bornAt, stripeCustomerId, stripeAccountId, layeredAt, createdAt,
                updatedAt, deletedAt, hqo, pm,
                getRoles(id).map { role ->
                    UserInfoRoleDb(
                        role.id, role.uuid, role.name, role.displayName, role.description,
                        role.global, role.createdAt, role.updatedAt, role.deletedAt,
                        getPermissions(role.id), role.userId
                    )
                },
                defaultBuildingUuid, getAccount(id), selectedBuildingUuid, selectedPaymentId,
                termsAccepted, emailAccepted
            )
        }
    }

    /**
     * Empties all four user tables.
     */
    @Transaction
    open fun clearUserInfoDatabase() {
        // The four deletes share one transaction, so either every table is emptied or, if one
        // fails, none is.
        clearUserInfo()
        clearRoles()
        clearPermissions()
        clearAccount()
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUserInfo(user: UserInfoDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRole(role: UserInfoRoleDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertPermission(permission: UserInfoRolePermissionDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAccount(account: UserInfoAccountDb): Long

    @Query("SELECT * FROM UserInfoDb LIMIT 1")
    abstract fun getUserInfo(): UserInfoDb?

    @Query("SELECT * FROM UserInfoRoleDb WHERE userId = :userId")
    abstract fun getRoles(userId: Long): List<UserInfoRoleDb>

    @Query("SELECT * FROM UserInfoRolePermissionDb WHERE role_id = :roleId")
    abstract fun getPermissions(roleId: Long): List<UserInfoRolePermissionDb>

    @Query("SELECT * FROM UserInfoAccountDb WHERE userId = :userId LIMIT 1")
    abstract fun getAccount(userId: Long): UserInfoAccountDb?

    /**
     * An empty value reads as null, so callers fall back to the primary building.
     */
    @Query("SELECT NULLIF(selectedBuildingUuid, '') FROM UserInfoDb LIMIT 1")
    abstract fun getSelectedBuildingUuid(): String?

    @Query("UPDATE UserInfoDb SET selectedBuildingUuid = :buildingUuid")
    abstract fun updateSelectedBuildingUuid(buildingUuid: String)

    @Query("UPDATE UserInfoDb SET selectedBuildingUuid = NULL")
    abstract fun resetSelectedBuildingUuid()

    /**
     * The user's primary building is its default building. An empty value reads as null.
     */
    @Query("SELECT NULLIF(defaultBuildingUuid, '') FROM UserInfoDb LIMIT 1")
    abstract fun getPrimaryBuildingUuid(): String?

    @Query("UPDATE UserInfoDb SET defaultBuildingUuid = :buildingUuid")
    abstract fun updatePrimaryBuildingUuid(buildingUuid: String)

    @Query("SELECT selectedPaymentId FROM UserInfoDb LIMIT 1")
    abstract fun getSelectedPaymentId(): Long?

    @Query("UPDATE UserInfoDb SET selectedPaymentId = :paymentId")
    abstract fun updateSelectedPaymentId(paymentId: Long)

    @Query("DELETE FROM UserInfoDb")
    abstract fun clearUserInfo()

    @Query("DELETE FROM UserInfoRoleDb")
    abstract fun clearRoles()

    @Query("DELETE FROM UserInfoRolePermissionDb")
    abstract fun clearPermissions()

    @Query("DELETE FROM UserInfoAccountDb")
    abstract fun clearAccount()
}
