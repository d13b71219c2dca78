package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CommunityForumCategory(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "id") val id: Long? = null
) : Serializable {
    /**
     * Named arguments, so the field order here need not match the constructor.
     */
    fun toDomainEntity() = CommunityForumCategoryEntity(
        id = id,
        uuid = uuid,
        name = name
    )
}
