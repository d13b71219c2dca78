/*
 * Holds a forum profile read from JSON, with snake_case keys mapped through @Json. Each field is
 * nullable and defaults to an empty string or false when its key is absent.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumProfileEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumProfile(
        @Json(name = "first_name")
        val firstName: String? = "",
        @Json(name = "last_name")
        val lastName: String? = "",
        @Json(name = "email")
        val email: String? = "",
        @Json(name = "avatar_url")
        val avatarUrl: String? = "",
        @Json(name = "is_name_hidden")
        val isNameHidden: Boolean? = false,
        @Json(name = "is_contactable")
        val isContactable: Boolean? = false
) : Serializable {

    /**
     * Copies all six fields into the domain entity unchanged; null values pass through and are not
     * replaced by defaults.
     */
    fun toDomainEntity() = CommunityForumProfileEntity(
            firstName = firstName,
            lastName = lastName,
            email = email,
            avatarUrl = avatarUrl,
            isNameHidden = isNameHidden,
            isContactable = isContactable
    )
}
