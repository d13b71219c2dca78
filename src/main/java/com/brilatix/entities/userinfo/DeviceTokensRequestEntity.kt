/*
 * Builds a device-token registration payload and maps it to the data-layer DeviceTokensRequest.
 */
package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.DeviceTokensRequest
import java.io.Serializable

/**
 * The "android" default applies only when platform is omitted; an explicit null stays null.
 */
data class DeviceTokensRequestEntity(

    val deviceToken: String?,

    val platform: String? = "android",

    val appUuid: String?

) : Serializable {

    fun toDataEntity(): DeviceTokensRequest {
        return DeviceTokensRequest(
            deviceToken,
            platform,
            appUuid
        )
    }

}
