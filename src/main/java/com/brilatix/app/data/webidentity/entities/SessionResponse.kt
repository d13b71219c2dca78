/*
 * Moshi-parsed reply whose optional "data" object is turned into the domain session response; a
 * missing object yields a response holding null.
 */
package com.brilatix.app.data.webidentity.entities

import com.brilatix.entities.webidentity.SessionResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SessionResponse(
    @Json(name = "data") val sessionData: SessionData? = null
) : Serializable {

    fun toDomainEntity(): SessionResponseEntity {
        return SessionResponseEntity(sessionData?.toDomainEntity())
    }

}
