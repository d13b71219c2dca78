/*
 * Holds a sign-up reply whose message is a structured ObjectMessage rather than text, and each of
 * its four properties defaults to null when absent.
 */
package com.brilatix.app.data.signup.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SignUpResponseWithObjectMessage(
    @Json(name = "message") val message: ObjectMessage? = null,
    @Json(name = "path") val path: String? = null,
    @Json(name = "statusCode") val statusCode: Int? = null,
    @Json(name = "timestamp") val timestamp: String? = null
) : Serializable
