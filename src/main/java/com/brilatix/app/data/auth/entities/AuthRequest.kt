package com.brilatix.app.data.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Body of the login call.
 */
@JsonClass(generateAdapter = true)
data class AuthRequest(
    @Json(name = "email")
    val email: String,

    @Json(name = "password")
    val password: String
) : Serializable
