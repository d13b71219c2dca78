/*
 * Moshi-generated model of the init response: session token, user and building, each null when its
 * key is absent.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitDataResponse(
    @Json(name = "session_token")
    val sessionToken: String? = null,
    @Json(name = "user")
    val user: InitDataResponseUser? = null,
    @Json(name = "building")
    val building: InitDataResponseBuilding? = null,
)
