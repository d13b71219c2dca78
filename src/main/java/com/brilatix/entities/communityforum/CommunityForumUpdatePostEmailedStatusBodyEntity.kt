/*
 * Wraps the uuid of the e-mailed post; toDataEntity hands it, unchanged and possibly null, to the
 * data-layer request body.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumUpdatePostEmailedStatusBody
import java.io.Serializable

/**
 * Marks the post with this uuid as e-mailed by the current user.
 */
data class CommunityForumUpdatePostEmailedStatusBodyEntity(
    val postUuid: String?
) : Serializable {

    fun toDataEntity() = CommunityForumUpdatePostEmailedStatusBody(postUuid = postUuid)
}
