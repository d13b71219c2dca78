/*
 * Carries one forum reply as Moshi parses it and converts it to the domain reply entity, handing
 * the nested author block to CommunityForumPostSenderInfo's own mapping.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A reply to a forum post.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostReply(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "post_uuid") val postUuid: String? = null,
    @Json(name = "sender_uuid") val senderUuid: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "sender_info") val senderInfo: CommunityForumPostSenderInfo? = null
) : Serializable {
    /**
     * Copies every field unchanged; the safe call keeps a missing sender_info as null instead of
     * building an empty author, so callers must handle a null senderInfo.
     */
    fun toDomainEntity() = CommunityForumPostReplyEntity(
        uuid = uuid,
        postUuid = postUuid,
        senderUuid = senderUuid,
        body = body,
        createdAt = createdAt,
        updatedAt = updatedAt,
        senderInfo = senderInfo?.toDomainEntity()
    )
}
