/*
 * Holds a title, a description and two image strings decoded from JSON through the matching
 * adapter; every field is optional and defaults to null.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.entities.menuitem.DisplayInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DisplayInfo(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description_1") val description1: String? = null,
    @Json(name = "image_1") val image1: String? = null,
    @Json(name = "image_2") val image2: String? = null,
) : Serializable {

    /**
     * Copies the four fields unchanged into the domain-layer entity.
     */
    fun toDomainEntity(): DisplayInfoEntity {
        return DisplayInfoEntity(
            title = title,
            description1 = description1,
            image1 = image1,
            image2 = image2
        )
    }
}
