package com.brilatix.orderahead.data.entities.category

import com.brilatix.orderahead.entities.category.CategoryResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CategoryResponseData(
    @Json(name = "categories") val categories: List<Category> ? = null,
    @Json(name = "checksum") val checksum: String? = null
): Serializable {

    /**
     * Null categories stay null instead of becoming an empty list, so callers can tell absent from
     * empty.
     */
    fun toDomainEntity() = CategoryResponseDataEntity(categories?.map { it.toDomainEntity() }, checksum)
}
