package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * One item of a home screen category (a post, an event or an offer card).
 */
@JsonClass(generateAdapter = true)
data class CategoryInfo(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subTitle: String? = null,
    @Json(name = "description_title") val descriptionTitle: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "start_at") val startAt: String? = null,
    @Json(name = "rsvp_enabled") val rsvpEnabled: Boolean? = null,
    @Json(name = "message") val message: String? = null
) : Serializable {
    /**
     * The arguments are passed by position, so their order must match the CategoryInfoEntity
     * constructor; a reorder on either side would silently swap same-typed fields such as title
     * and subTitle.
     */
    fun toDomainEntity() = CategoryInfoEntity(
        uuid,
        active,
        type,
        title,
        subTitle,
        descriptionTitle,
        imageUrl,
        startAt,
        rsvpEnabled,
        message
    )
}
