/*
 * Holds the JSON reply to a sign-up call, whose four keys map to nullable properties that default
 * to null when missing, and converts it into SignUpResponseEntity without changing any value.
 */
package com.brilatix.app.data.signup.entities

import com.brilatix.entities.signup.SignUpResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SignUpResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "path") val path: String? = null,
    @Json(name = "statusCode") val statusCode: Int? = null,
    @Json(name = "timestamp") val timestamp: String? = null
) : Serializable {

    /**
     * Every field passes through unchanged.
     */
    fun toDomainEntity(): SignUpResponseEntity {
        return SignUpResponseEntity(
            message = message,
            path = path,
            statusCode = statusCode,
            timestamp = timestamp
        )
    }
}
