/*
 * Parses the author block of a post or reply and maps it one to one onto the domain sender entity.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Author details shown with a post or a reply.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostSenderInfo(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "company_name") val companyName: String? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "is_contactable") val isContactable: Boolean? = false,
    @Json(name = "is_name_hidden") val isNameHidden: Boolean? = false
) : Serializable {
    /**
     * The two flags default to false only when their keys are absent; an explicit JSON null still
     * yields null, and that null passes through here unchanged, so the domain flags can be true,
     * false or null.
     */
    fun toDomainEntity() = CommunityForumPostSenderInfoEntity(
        uuid = uuid,
        firstName = firstName,
        lastName = lastName,
        email = email,
        companyName = companyName,
        avatarUrl = avatarUrl,
        isContactable = isContactable,
        isNameHidden = isNameHidden
    )
}
