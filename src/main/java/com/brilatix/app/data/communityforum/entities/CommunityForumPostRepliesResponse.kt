package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One page of replies; a null or empty next link marks the last page.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostRepliesResponse(
    @Json(name = "data") val data: List<CommunityForumPostReply>? = null,
    @Json(name = "previous") val previous: String? = null,
    @Json(name = "next") val next: String? = null
) : Serializable
