package com.brilatix.orderahead.data.entities.menu

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Texts and images of a light menu item. Every field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class MenuItemDisplayInfo(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description_1") val description1: String? = null,
    @Json(name = "image_1") val image1: String? = null,
    @Json(name = "image_2") val image2: String? = null
) : Serializable
