/*
 * Counterpart of DeviceAsSetupRequest. toDataEntity copies credentialId back unchanged, so a round
 * trip keeps the same value.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

data class DeviceAsSetupRequestEntity(
    var credentialId: Any?,
) : Serializable {

    fun toDataEntity() =
        DeviceAsSetupRequest(credentialId)
}
