/*
 * Models the session payload from JSON and converts it to the domain session.
 */
package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.SessionEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A web app session; token is handed to the web app as its session token.
 */
@JsonClass(generateAdapter = true)
data class Session(
    @Json(name = "token") val token: String? = null
) : Serializable {
    /**
     * A missing or null token passes through as null.
     */
    fun toDomainEntity() = SessionEntity(
        token = token
    )
}
