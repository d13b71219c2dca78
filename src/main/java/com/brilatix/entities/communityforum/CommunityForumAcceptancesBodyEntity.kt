/*
 * Wraps the accepting user's uuid; toDataEntity copies that one field unchanged into the
 * data-layer body, null included.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumAcceptancesBody
import java.io.Serializable

/**
 * Records that the user with this uuid accepted the community forum rules.
 */
data class CommunityForumAcceptancesBodyEntity(
    val userUuid: String?
) : Serializable {

    fun toDataEntity() = CommunityForumAcceptancesBody(userUuid = userUuid)
}
