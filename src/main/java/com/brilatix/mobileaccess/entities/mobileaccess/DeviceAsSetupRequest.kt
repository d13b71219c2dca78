package com.brilatix.mobileaccess.entities.mobileaccess

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DeviceAsSetupRequest(
    @Json(name = "credential_id")
    var credentialId: Any?,
) : Serializable {
    /**
     * credentialId is typed Any? so any JSON value, or null, can round-trip.
     */
    fun toDomainEntity() =
        DeviceAsSetupRequestEntity(credentialId)
}
