/*
 * Top-level JSON object model whose optional "data" key holds the whitelabel list wrapper,
 * defaulting to null.
 */
package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UpdateBlockerData(
    @Json(name = "data") val data: UpdateBlockerWhitelabels? = null
): Serializable
