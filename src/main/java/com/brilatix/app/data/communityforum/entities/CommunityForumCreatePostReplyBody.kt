/*
 * Holds the body text of a reply to a forum post, read from and written to JSON under the key
 * body, and maps it to the domain entity.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumCreatePostReplyBody(
    @Json(name = "body") val body: String? = null
) : Serializable {

    fun toDomainEntity(): CommunityForumCreatePostReplyBodyEntity = CommunityForumCreatePostReplyBodyEntity(
        body
    )
}
