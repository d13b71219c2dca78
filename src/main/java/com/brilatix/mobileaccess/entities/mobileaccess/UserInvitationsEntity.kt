/*
 * Domain form of one invitation, converting back into the JSON model UserInvitations.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

data class UserInvitationsEntity(
    val id: Long?,
    val invitationCode: String?,
    val email: String?,
    val expiration: String?
) : Serializable {

    /**
     * Passes every value explicitly, so nulls stay null instead of becoming the model's
     * empty-string defaults.
     */
    fun toDataEntity(): UserInvitations = UserInvitations(
        id = id,
        invitationCode = invitationCode,
        email = email,
        expiration = expiration
    )
}
