/*
 * Holds a nullable CategoryData list from JSON and converts each item into a
 * HomeScreenContentEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.HomeScreenContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomeScreenContent(
    @Json(name = "categories") val categories: List<CategoryData>? = null,
) : Serializable {
    /**
     * A null categories list stays null rather than becoming an empty list.
     */
    fun toDomainEntity() = HomeScreenContentEntity(
        categories = categories?.map { it.toDomainEntity() },
    )
}
