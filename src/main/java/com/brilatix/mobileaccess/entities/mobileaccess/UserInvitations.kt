/*
 * JSON model for one invitation, read and written through Moshi and converted into
 * UserInvitationsEntity for the domain layer.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Keys absent from the JSON take these defaults: null for id, empty strings otherwise. Explicit
 * JSON nulls stay null.
 */
@JsonClass(generateAdapter = true)
data class UserInvitations(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "invitationCode")
    val invitationCode: String? = "",
    @Json(name = "email")
    val email: String? = "",
    @Json(name = "expiration")
    val expiration: String? = ""
) : Serializable {

    fun toDomainEntity(): UserInvitationsEntity = UserInvitationsEntity(
        id = id,
        invitationCode = invitationCode,
        email = email,
        expiration = expiration
    )
}
