/*
 * Holds one photo record mapped to JSON keys; every field is nullable and defaults to null when
 * absent.
 */
package com.renviren.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Photo(
    @Json(name="albumId")
    val albumId: Int? = null,
    @Json(name="id")
    val id: Int? = null,
    @Json(name="thumbnailUrl")
    val thumbnailUrl: String? = null,
    @Json(name="title")
    val title: String? = null,
    @Json(name="url")
    val url: String? = null
)
