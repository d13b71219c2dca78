/*
 * Room row holding one account per user, keyed by userId; toDataEntity leaves that key out and
 * returns only id and landlord.
 */
package com.brilatix.app.data.userinfo.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.userinfo.entities.UserInfoAccount

/**
 * Account of a user, stored in its own table and linked by userId.
 */
@Entity
class UserInfoAccountDb(
    val id: String?,
    val landlord: String?,
    @PrimaryKey
    val userId: Long = 0
) {
    fun toDataEntity() = UserInfoAccount(id, landlord)
}
