/*
 * Carries the post UUID that is sent when updating a post's emailed status. The field is
 * serialized as post_uuid and defaults to an empty string.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumUpdatePostEmailedStatusBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumUpdatePostEmailedStatusBody(
    @Json(name = "post_uuid")
    val postUuid: String? = ""
) : Serializable {

    /**
     * Copies postUuid into the domain entity unchanged, including null.
     */
    fun toDomainEntity() = CommunityForumUpdatePostEmailedStatusBodyEntity(
            postUuid = postUuid
    )
}
