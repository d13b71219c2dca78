package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Who sends a proxy request: the user/building context, the device and the mini-app.
 */
@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name = "context") var context: Context,
    @Json(name = "device") var device: Device,
    @Json(name = "miniapp") var miniApp: MiniApp
)
