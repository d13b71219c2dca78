package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * User part of the init data handed to web apps.
 */
@JsonClass(generateAdapter = true)
data class InitDataResponseUser(
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "company")
    val company: InitDataResponseCompany? = null
)
