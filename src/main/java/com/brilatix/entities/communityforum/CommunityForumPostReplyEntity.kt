/*
 * One reply under a forum post: postUuid names that post, and senderInfo carries the replier's
 * display and contact settings.
 */
package com.brilatix.entities.communityforum

import java.io.Serializable

data class CommunityForumPostReplyEntity(
    val uuid: String?,
    val postUuid: String?,
    val senderUuid: String?,
    val body: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val senderInfo: CommunityForumPostSenderInfoEntity?
) : Serializable
