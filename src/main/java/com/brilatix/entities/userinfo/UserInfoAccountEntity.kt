/*
 * Pairs a nullable account id and landlord value and maps them by position into the data-layer
 * UserInfoAccount model.
 */
package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.UserInfoAccount
import java.io.Serializable

data class UserInfoAccountEntity(
        val id: String?,
        val landlord: String?
) : Serializable {

    fun toDataEntity() : UserInfoAccount {
        return UserInfoAccount(
                id,
                landlord
        )
    }

}
