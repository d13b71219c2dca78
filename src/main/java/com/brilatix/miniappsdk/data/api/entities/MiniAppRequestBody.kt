/*
 * Declares the JSON shape of a request body; the annotation asks Moshi codegen to generate an
 * adapter that maps each property to its named key.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MiniAppRequestBody(
    @Json(name = "command") var command: MiniAppCommand,
    @Json(name = "timestamp") var timestamp: String,
    @Json(name = "ver") var ver: String,
    @Json(name = "transaction") var transaction: String,
    @Json(name = "meta") var meta: Meta,
    @Json(name = "headers") var headers: Map<String, String>
)
