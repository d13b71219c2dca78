/*
 * Mutable, serializable sign-up form whose fields can be filled in one at a time and then
 * converted into a SignUpRequest for the data layer.
 */
package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUpRequest

import java.io.Serializable

/**
 * Every field defaults to null except the consent flags: terms start accepted and email opt-in
 * starts declined. userUuid is the only val, so it can be set only at construction or through
 * copy.
 */
data class SignUpEntity(
        var email: String? = null,
        var password: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var buildingId: Long? = null,
        var buildingUuid: String? = null,
        var userTypeId: Int? = null,
        var avatarUrl: String? = null,
        val userUuid: String? = null,
        var isTermAccepted: Boolean? = true,
        var isEmailAccepted: Boolean? = false
) : Serializable {

    // userUuid is not part of the request
    fun toDataEntity() = SignUpRequest(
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
