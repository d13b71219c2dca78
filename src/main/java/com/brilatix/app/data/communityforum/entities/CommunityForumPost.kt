package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A community forum post with its author and reply count.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPost(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "category_id") val categoryId: Long? = null,
    @Json(name = "sender_uuid") val senderUuid: String? = null,
    @Json(name = "subject") val subject: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "reply_count") val replyCount: Int? = null,
    @Json(name = "emailed_at") val emailedAt: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "sender_info") val senderInfo: CommunityForumPostSenderInfo? = null
) : Serializable {
    /**
     * Timestamps stay as the raw strings from the API with no parsing here. A missing sender_info
     * or reply_count remains null rather than becoming an empty value or zero.
     */
    fun toDomainEntity() = CommunityForumPostEntity(
        uuid = uuid,
        categoryId = categoryId,
        senderUuid = senderUuid,
        subject = subject,
        body = body,
        replyCount = replyCount,
        emailedAt = emailedAt,
        createdAt = createdAt,
        updatedAt = updatedAt,
        senderInfo = senderInfo?.toDomainEntity()
    )
}
