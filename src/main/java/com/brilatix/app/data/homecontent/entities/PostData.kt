package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PostDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A content post; attachable is the event or offer the post points to, if any.
 */
@JsonClass(generateAdapter = true)
data class PostData(
    @Json(name = "message") val message: String? = null,
    @Json(name = "id") val id: Long?,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "attachable_type") val attachableType: String? = null,
    @Json(name = "attachable_id") val attachableId: Long? = null,
    @Json(name = "attachable") val attachable: Attachable? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "is_today_screen") val isTodayScreen: Boolean? = null,
    @Json(name = "is_published") val isPublished: Boolean? = null,
    @Json(name = "start_at") val startAt: String? = null,
    @Json(name = "end_at") val endAt: String? = null,
    @Json(name = "directions") val directions: String? = null,
    @Json(name = "cta_url") val ctaUrl: String? = null,
    @Json(name = "cta_label") val ctaLabel: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "deleted_at") val deletedAt: String? = null
) : Serializable {
    /**
     * Named arguments keep this mapping correct even if PostDataEntity reorders its parameters.
     * attachable stays null when absent, and every other value is copied unchanged, so a null in
     * the JSON remains null in the domain entity.
     */
    fun toDomainEntity() = PostDataEntity(
        message = message,
        id = id,
        uuid = uuid,
        title = title,
        attachableType = attachableType,
        attachableId = attachableId,
        attachable = attachable?.toDomainEntity(),
        description = description,
        subtitle = subtitle,
        imageUrl = imageUrl,
        isTodayScreen = isTodayScreen,
        isPublished = isPublished,
        startAt = startAt,
        endAt = endAt,
        directions = directions,
        ctaUrl = ctaUrl,
        ctaLabel = ctaLabel,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
    )
}
