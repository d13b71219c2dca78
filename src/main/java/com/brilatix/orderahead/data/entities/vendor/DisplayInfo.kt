/*
 * Holds a vendor's display title, two descriptions and two image references, each optional and
 * null when absent from the JSON.
 */
package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.DisplayInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DisplayInfo(

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "description_1")
    val description1: String? = null,

    @Json(name = "description_2")
    val description2: String? = null,

    @Json(name = "image_1")
    val image1: String? = null,

    @Json(name = "image_2")
    val image2: String? = null

) : Serializable {

    /**
     * Copies the five fields in declared order into DisplayInfoEntity, nulls included.
     */
    fun toDomainEntity(): DisplayInfoEntity {
        return DisplayInfoEntity(title, description1, description2, image1, image2)
    }
}
