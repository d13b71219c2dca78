package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.data.api.annotations.RequestPayload
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One request a mini-app asks the proxy to make on its behalf: the verb, the mini-app back-end
 * (base_url) and the path on it (rurl), with optional query params, headers, a financial operation
 * and a payload (sent Base64-encoded, see PayloadAdapter).
 */
@JsonClass(generateAdapter = true)
data class MiniAppCommand(
    @Json(name = "verb") var verb: Verb,
    @Json(name = "base_url") var baseUrl: String,
    @Json(name = "rurl") var rurl: String,
    @Json(name = "params") var params: Map<String, String>? = null,
    @Json(name = "headers") var headers: Map<String, String>? = null,
    @Json(name = "operation") var operation: Operation? = null,
    @RequestPayload @Json(name = "payload") var payload: Any? = null
)
