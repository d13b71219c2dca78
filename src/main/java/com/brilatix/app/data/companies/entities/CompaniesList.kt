/*
 * Wraps the companies array; without a companies key the list stays null, not empty.
 */
package com.brilatix.app.data.companies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CompaniesList(
    @Json(name = "companies") val companies: List<Company>? = null
) : Serializable
