package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Acceptance of the forum terms by one user; sent as a body and listed by the acceptances call.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumAcceptancesBody(
    @Json(name = "user_uuid") val userUuid: String? = null
) : Serializable {
    /**
     * A missing user_uuid key arrives as null and stays null in the domain entity.
     */
    fun toDomainEntity() = CommunityForumAcceptancesBodyEntity(
        userUuid = userUuid
    )
}
