/*
 * Holds the previous and next paging values, which both default to null when absent; the class is
 * Serializable.
 */
package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomeScreenContentPaging(
    @Json(name = "previous") val previous: String? = null,
    @Json(name = "next") val next: String? = null,
    ) : Serializable
