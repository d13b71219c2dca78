package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CategoryDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A home screen category with its items.
 */
@JsonClass(generateAdapter = true)
data class CategoryData(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "contents") val contents: List<CategoryInfo>? = null
) : Serializable {
    /**
     * A null contents list stays null rather than becoming an empty list.
     */
    fun toDomainEntity() = CategoryDataEntity(
        uuid,
        name,
        contents?.map { it.toDomainEntity() }
    )
}
