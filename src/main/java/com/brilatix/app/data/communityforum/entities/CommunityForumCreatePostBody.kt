/*
 * Carries a new forum post's category, subject and body between JSON and the domain layer, as a
 * serializable data class.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumCreatePostBody(
    @Json(name = "category_name") val categoryName: String? = "",
    @Json(name = "subject") val subject: String? = null,
    @Json(name = "body") val body: String? = null
) : Serializable {

    /**
     * Fields are passed by position, so the entity's parameters must stay in the order category,
     * subject, body.
     */
    fun toDomainEntity(): CommunityForumCreatePostBodyEntity = CommunityForumCreatePostBodyEntity(
        categoryName,
        subject,
        body
    )
}
