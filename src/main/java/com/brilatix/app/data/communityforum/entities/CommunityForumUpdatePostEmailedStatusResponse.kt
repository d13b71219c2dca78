/*
 * Reads the server's answer to the emailed-status update and converts it to the domain entity.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumUpdatePostEmailedStatusResponse(
    @Json(name = "post_uuid") val postUuid: String? = null,
    @Json(name = "emailed_at") val emailedAt: String? = null
) : Serializable {
    /**
     * Both fields pass through as strings, so emailedAt is never parsed as a time here.
     */
    fun toDomainEntity() = CommunityForumUpdatePostEmailedStatusResponseEntity(
        postUuid = postUuid,
        emailedAt = emailedAt
    )
}
