package com.brilatix.app.data.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Body of the email validation call.
 */
@JsonClass(generateAdapter = true)
data class ValidateEmail(
    @Json(name = "email")
    val email: String
) : Serializable
