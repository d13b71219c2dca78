/*
 * Holds five required string values that Moshi maps to and from the JSON keys user_uuid,
 * building_uuid, app_uuid, appver and appwl.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Context(
        @Json(name = "user_uuid") var userUUID : String,
        @Json(name = "building_uuid") var buildingUUID : String,
        @Json(name = "app_uuid") var appUUID : String,
        @Json(name = "appver") var appver : String,
        @Json(name = "appwl") var appwl : String)
