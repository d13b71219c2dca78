package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Body of the session call: the building the web app session is opened for.
 */
@JsonClass(generateAdapter = true)
data class SessionRequest(
    @Json(name = "building_uuid") val buildingUuid: String? = null
) : Serializable
