package com.brilatix.app.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter is DeviceSetupResponseJsonAdapter. The string defaults apply only when a
 * key is absent; an explicit JSON null still yields null.
 */
@JsonClass(generateAdapter = true)
data class DeviceSetupResponse(
    @Json(name = "id") val id: Any?,
    @Json(name = "invitationCode") val invitationCode: String? = "",
    @Json(name = "status") val status: String? = "",
    @Json(name = "createdDate") val createdDate: String? = "",
    @Json(name = "expirationDate") val expirationDate: String? = "",
    @Json(name = "credential") val credential: Credential? = null,
) : Serializable {

    fun toDomainEntity() = DeviceSetupResponseEntity(
        id = id,
        invitationCode = invitationCode,
        status = status,
        createdDate = createdDate,
        expirationDate = expirationDate,
        credential = credential?.toDomainEntity()
    )
}
