package com.brilatix.entities.communityforum

import java.io.Serializable

/**
 * id is what posts refer to through categoryId; the screen-made "all" and "my posts" categories
 * have none.
 */
data class CommunityForumCategoryEntity(
    val id: Long? = null,
    val uuid: String?,
    val name: String?
) : Serializable
