package com.brilatix.app.data.communityforum.entities

/**
 * Query of one page of forum posts; a null categoryUuid asks for every category.
 */
data class CommunityForumPostRequest(
    val buildingUuid: String,
    val limit: Int,
    val offset: Int,
    val categoryUuid: String?
)
