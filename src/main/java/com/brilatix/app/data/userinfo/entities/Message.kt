/*
 * Carries a status code, message text and error string parsed from JSON, each optional and null
 * when absent.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
        @Json(name = "statusCode") val statusCode: Int? = null,
        @Json(name = "message") val message: String? = null,
        @Json(name = "error") val error: String? = null,
)
