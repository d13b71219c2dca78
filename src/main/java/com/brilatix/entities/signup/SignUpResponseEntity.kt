/*
 * Serializable sign-up reply with message, path, status code and timestamp, converted one-to-one
 * into the data-layer SignUpResponse.
 */
package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUpResponse

import java.io.Serializable

data class SignUpResponseEntity(
        val message: String?,
        val path: String?,
        val statusCode: Int?,
        val timestamp: String?
) : Serializable {

    /**
     * Nulls pass through unchanged.
     */
    fun toDataEntity() = SignUpResponse(message = message, path = path, statusCode = statusCode, timestamp = timestamp)
}
