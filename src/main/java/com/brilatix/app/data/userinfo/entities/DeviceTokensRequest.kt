package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is optional; a missing JSON key and an explicit null both give null.
 */
@JsonClass(generateAdapter = true)
data class DeviceTokensRequest(
    @Json(name = "device_token") val deviceToken: String? = null,
    @Json(name = "platform") val platform: String? = null,
    @Json(name = "app_uuid") val appUuid: String? = null,
) : Serializable {
    fun toDomainEntity() = DeviceTokensRequestEntity(
        deviceToken = deviceToken,
        platform = platform,
        appUuid = appUuid
    )
}
