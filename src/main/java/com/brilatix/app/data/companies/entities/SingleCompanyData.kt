/*
 * Wraps one Company under the data key; the value is null when that key is absent.
 */
package com.brilatix.app.data.companies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SingleCompanyData(
    @Json(name = "data") val data: Company? = null
) : Serializable
