/*
 * Holds a nullable token and user from a sign-up response and converts both to a SignUpAuthEntity.
 */
package com.brilatix.app.data.signup.entities

import com.brilatix.entities.signup.SignUpAuthEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SignUpAuth(
        @Json(name = "token")
        val token: String?,

        @Json(name = "user")
        val user: SignUpAuthUser?

) : Serializable {

        fun toDomainEntity() : SignUpAuthEntity {
                return SignUpAuthEntity(
                        token,
                        user?.toDomainEntity()
                )
        }
}
