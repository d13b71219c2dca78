package com.brilatix.app.data.forgotpassword.entities

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Body of the reset-code requests: the e-mail address the code is sent to.
 */
data class EmailRequest(
    @Json(name = "email") val email: String?
) : Serializable
