/*
 * Wraps the JSON "data" object of a category reply and converts it to a CategoryResponseEntity,
 * passing null through when "data" is absent.
 */
package com.brilatix.orderahead.data.entities.category

import com.brilatix.orderahead.entities.category.CategoryResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CategoryResponse(@Json(name = "data") val categoryResponseData: CategoryResponseData? = null): Serializable {

    fun toDomainEntity() = CategoryResponseEntity(categoryResponseData?.toDomainEntity())
}
