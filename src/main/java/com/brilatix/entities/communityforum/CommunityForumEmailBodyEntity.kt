/*
 * Holds the fields of an e-mail to a post's author and maps each one by name onto the data-layer
 * e-mail body; a null in any field is passed on as null.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumEmailBody
import java.io.Serializable

/**
 * An e-mail to a post's author: recipient address, message and subject.
 */
data class CommunityForumEmailBodyEntity(
    val to: String?,
    val body: String?,
    val subject: String?
) : Serializable {

    fun toDataEntity() = CommunityForumEmailBody(to = to, body = body, subject = subject)
}
