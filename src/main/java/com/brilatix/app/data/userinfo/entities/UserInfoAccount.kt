package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.UserInfoAccountEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * No defaults here, yet the adapter passes null for absent keys, so a missing id or landlord
 * becomes null.
 */
@JsonClass(generateAdapter = true)
data class UserInfoAccount(
    @Json(name = "id")
    val id: String?,

    @Json(name = "landlord")
    val landlord: String?
) : Serializable {

    /**
     * Nulls pass through unchanged to the domain entity.
     */
    fun toDomainEntity() = UserInfoAccountEntity(
        id = id,
        landlord = landlord
    )
}
