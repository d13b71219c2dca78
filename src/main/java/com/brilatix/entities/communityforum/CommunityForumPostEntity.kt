package com.brilatix.entities.communityforum

import java.io.Serializable

/**
 * Serializable, as the post is passed whole in fragment arguments; senderInfo must therefore be
 * Serializable too.
 */
data class CommunityForumPostEntity(
    val uuid: String?,
    val categoryId: Long?,
    val senderUuid: String?,
    val subject: String?,
    val body: String?,
    val replyCount: Int?,
    val emailedAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val senderInfo: CommunityForumPostSenderInfoEntity?
) : Serializable
