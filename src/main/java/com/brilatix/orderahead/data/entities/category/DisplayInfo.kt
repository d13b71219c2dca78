package com.brilatix.orderahead.data.entities.category

import com.brilatix.orderahead.entities.category.DisplayInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DisplayInfo(
    @Json(name = "title") val title: String? = null,
    @Json(name = "image_1") val image1: Any? = null,
    @Json(name = "image_2") val image2: Any? = null
): Serializable {

    /**
     * Images pass through untyped, whatever JSON shape arrived.
     */
    fun toDomainEntity() = DisplayInfoEntity(title, image1, image2)
}
