/*
 * The user's own forum profile: name, e-mail, avatar and the two privacy flags. toDataEntity
 * copies each field by name into the data-layer profile, so nulls stay null and each flag keeps
 * its value.
 */
package com.brilatix.entities.communityforum

import com.brilatix.app.data.communityforum.entities.CommunityForumProfile
import java.io.Serializable

data class CommunityForumProfileEntity(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val avatarUrl: String?,
    val isNameHidden: Boolean?,
    val isContactable: Boolean?
) : Serializable {

    fun toDataEntity() = CommunityForumProfile(
        firstName = firstName,
        lastName = lastName,
        email = email,
        avatarUrl = avatarUrl,
        isNameHidden = isNameHidden,
        isContactable = isContactable
    )
}
