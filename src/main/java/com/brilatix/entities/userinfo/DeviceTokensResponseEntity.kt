/*
 * Holds a device-token record with its id, owner, brand, enabled flag and timestamps, and maps it
 * into the data-layer DeviceTokensResponse model.
 */
package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.DeviceTokensResponse
import java.io.Serializable

data class DeviceTokensResponseEntity (
    val id: Long?,
    val deviceToken: String?,
    val platform: String?,
    val appUuid: String?,
    val userId: Long?,
    val appBrand: String?,
    val arn: String?,
    val enabled: Boolean?,
    val updatedAt: String?,
    val createdAt: String?

) : Serializable {

    fun toDataEntity(): DeviceTokensResponse {
        // The ten values go by position in declared order, so reordering either side would
        // silently swap same-typed values such as the String fields.
        return DeviceTokensResponse(
            id,
            deviceToken,
            platform,
            appUuid,
            userId,
            appBrand,
            arn,
            enabled,
            updatedAt,
            createdAt
        )
    }

}
