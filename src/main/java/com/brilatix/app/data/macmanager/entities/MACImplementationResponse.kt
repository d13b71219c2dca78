/*
 * Serializable Moshi model of a mobile access credentialing implementation response. It maps
 * snake_case JSON keys to nullable properties, and each property defaults to null when its key is
 * absent.
 */
package com.brilatix.app.data.macmanager.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MACImplementationResponse(
    @Json(name = "enabled") val enabled: Int? = null,
    @Json(name = "integration_name") val integrationName: String? = null,
    @Json(name = "app_name") val appName: String? = null,
    @Json(name = "app_key") val appKey: String? = null,
    @Json(name = "ui_metadata") val uiMetadata: MobileAccessCredentialingMetadata? = null,
) : Serializable
