/*
 * Holds an optional set of user profile changes that Moshi maps to and from snake_case JSON keys,
 * and converts it to the domain UserUpdateEntity; every property defaults to null, so an instance
 * can carry any subset of fields.
 */
package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.UserUpdateEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UserUpdate(
    @Json(name = "avatar_url")
    val avatarUrl: String? = null,
    @Json(name = "is_term_accepted")
    val termsAccepted: Boolean? = null,
    @Json(name = "is_email_accepted")
    val emailAccepted: Boolean? = null,
    @Json(name = "default_building_uuid")
    val defaultBuildingUuid: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "buildings_uuid")
    val buildingsUuid: List<String>? = null,
    @Json(name = "set_user_company")
    val setUserCompany: Boolean? = null
) : Serializable {

    /**
     * Arguments are passed by position, so their order must match UserUpdateEntity's constructor
     * parameters; null values pass through unchanged.
     */
    fun toDomainEntity() = UserUpdateEntity(
        avatarUrl,
        termsAccepted,
        emailAccepted,
        defaultBuildingUuid,
        firstName,
        lastName,
        buildingsUuid,
        setUserCompany
    )
}
