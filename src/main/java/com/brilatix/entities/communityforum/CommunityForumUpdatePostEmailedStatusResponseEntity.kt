/*
 * The server's answer: the post that was marked and when it was e-mailed.
 */
package com.brilatix.entities.communityforum

import java.io.Serializable

data class CommunityForumUpdatePostEmailedStatusResponseEntity(
    val postUuid: String?,
    val emailedAt: String?
) : Serializable
