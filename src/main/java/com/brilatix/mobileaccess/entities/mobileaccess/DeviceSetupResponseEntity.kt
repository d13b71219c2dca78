/*
 * Holds a device setup reply as a serializable value and converts it into the data-layer
 * DeviceSetupResponse field by field.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.app.data.mobileaccess.entities.DeviceSetupResponse
import java.io.Serializable

data class DeviceSetupResponseEntity(
    val id: Any?,
    val invitationCode: String?,
    val status: String?,
    val createdDate: String?,
    val expirationDate: String?,
    val credential: CredentialEntity?
) : Serializable {

    /**
     * Copies each field unchanged; a null credential stays null instead of being converted.
     */
    fun toDataEntity(): DeviceSetupResponse = DeviceSetupResponse(
        id = id,
        invitationCode = invitationCode,
        status = status,
        createdDate = createdDate,
        expirationDate = expirationDate,
        credential = credential?.toDataEntity()
    )
}
