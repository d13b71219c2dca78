package com.brilatix.app.data.verify.entities

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Body of the e-mail verification: the code sent to the user's address.
 */
data class VerifyCodeRequest(
    @Json(name = "code") val code: Int
) : Serializable
