/*
 * Models a JSON object whose "data" key holds a list of invitations, and maps it to the domain
 * form.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MACInvitationResponse(
    @Json(name = "data")
    val data: List<UserInvitations>? = null
) : Serializable {

    /**
     * A missing or null list maps to null, not to an empty list.
     */
    fun toDomainEntity(): MACInvitationResponseEntity =
        MACInvitationResponseEntity(
            data = data?.map { it.toDomainEntity() }
        )
}
