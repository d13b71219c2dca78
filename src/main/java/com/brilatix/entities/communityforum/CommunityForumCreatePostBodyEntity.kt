/*
 * A new forum post made of a category name, a subject and a body. toDataEntity copies each field
 * by name into the data-layer request body, passing nulls through.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostBody
import java.io.Serializable

data class CommunityForumCreatePostBodyEntity(
    val categoryName: String?,
    val subject: String?,
    val body: String?
) : Serializable {

    fun toDataEntity() = CommunityForumCreatePostBody(
        categoryName = categoryName,
        subject = subject,
        body = body
    )
}
