package com.brilatix.app.data.forgotpassword.entities

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Body of the password reset: the code from the e-mail, the address and the new password.
 */
data class ForgotPasswordRequest(
    @Json(name = "code") val code: Int?,
    @Json(name = "email") val email: String?,
    @Json(name = "password") val password: String?
) : Serializable
