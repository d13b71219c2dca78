/*
 * Holds the sign-up fields sent as JSON, with Moshi mapping each snake_case key such as first_name
 * to its property, and converts them into the SignUpEntity domain object. Every property is
 * nullable and defaults to null, except the two acceptance flags, which default to true when
 * omitted.
 */
package com.brilatix.app.data.signup.entities

import com.brilatix.entities.signup.SignUpEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SignUpRequest(
    @Json(name = "email") val email: String? = null,
    @Json(name = "password") val password: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "building_id") val buildingId: Long? = null,
    @Json(name = "building_uuid") val buildingUuid: String? = null,
    @Json(name = "user_type_id") val userTypeId: Int? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null,
    @Json(name = "is_term_accepted") val isTermAccepted: Boolean? = true,
    @Json(name = "is_email_accepted") val isEmailAccepted: Boolean? = true,
) : Serializable {

    /**
     * Every field keeps its name and nullability unchanged.
     */
    fun toDomainEntity(): SignUpEntity {
        // No validation happens here, so a request built with no arguments still yields an entity,
        // with both acceptance flags true.
        return SignUpEntity(
            email = email,
            password = password,
            firstName = firstName,
            lastName = lastName,
            buildingId = buildingId,
            buildingUuid = buildingUuid,
            userTypeId = userTypeId,
            avatarUrl = avatarUrl,
            isTermAccepted = isTermAccepted,
            isEmailAccepted = isEmailAccepted
        )
    }

}
