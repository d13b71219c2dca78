/*
 * Text of a reply to a forum post, which toDataEntity copies unchanged into the data-layer reply
 * body.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostReplyBody
import java.io.Serializable

data class CommunityForumCreatePostReplyBodyEntity(
    val body: String?
) : Serializable {

    fun toDataEntity() = CommunityForumCreatePostReplyBody(body = body)
}
