/*
 * Carries an email's recipient, body and subject between JSON and the domain entity; each field
 * defaults to an empty string when its JSON key is absent.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumEmailBody(
    @Json(name = "to") val to: String? = "",
    @Json(name = "body") val body: String? = "",
    @Json(name = "subject") val subject: String? = ""
) : Serializable {

    fun toDomainEntity(): CommunityForumEmailBodyEntity = CommunityForumEmailBodyEntity(to, body, subject)
}
