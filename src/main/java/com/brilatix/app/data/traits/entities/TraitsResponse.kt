package com.brilatix.app.data.traits.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Response of the traits call; the utility buttons sit under "data".
 */
@JsonClass(generateAdapter = true)
data class TraitsResponse(
    @Json(name = "data") val data: TraitUtilityButtons? = null
) : Serializable
