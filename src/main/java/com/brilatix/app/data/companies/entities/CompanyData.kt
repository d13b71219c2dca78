package com.brilatix.app.data.companies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One page of the companies list with its paging links.
 */
@JsonClass(generateAdapter = true)
data class CompanyData(
    @Json(name = "data") val data: CompaniesList? = null,
    @Json(name = "total") val total: Int? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "paging") val paging: CompanyPaging? = null
) : Serializable
