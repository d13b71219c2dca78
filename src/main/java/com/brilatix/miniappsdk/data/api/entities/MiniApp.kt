package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The mini-app a request comes from: its name and version.
 */
@JsonClass(generateAdapter = true)
data class MiniApp(
    @Json(name = "mapp") var mapp: String,
    @Json(name = "mappver") var mappver: String
)
