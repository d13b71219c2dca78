package com.brilatix.entities.communityforum

import java.io.Serializable

/**
 * The author of a post or reply as shown to other users; isNameHidden asks for the name to be
 * withheld, isContactable allows e-mailing the author.
 */
data class CommunityForumPostSenderInfoEntity(
    val uuid: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val companyName: String?,
    val avatarUrl: String?,
    val isContactable: Boolean?,
    val isNameHidden: Boolean?
) : Serializable
