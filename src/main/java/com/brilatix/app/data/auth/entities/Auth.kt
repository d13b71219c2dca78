/*
 * Maps the login response onto the domain AuthEntity.
 */
package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.AuthEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Login response: the session token and the signed-in user.
 */
@JsonClass(generateAdapter = true)
data class Auth(
    @Json(name = "token")
    val token: String?,

    @Json(name = "user")
    val user: UserAuth?
) : Serializable {

    /**
     * Only the token reaches the domain entity; the user is left behind here, and a null token
     * stays null.
     */
    fun toDomainEntity() = AuthEntity(
        token = token
    )
}
