/*
 * Top-level category response wrapper whose conversion passes to the nested data entity and keeps
 * null as null.
 */
package com.brilatix.orderahead.entities.category

import com.brilatix.orderahead.data.entities.category.CategoryResponse
import java.io.Serializable

data class CategoryResponseEntity(
    val categoryResponseData: CategoryResponseDataEntity?
) : Serializable {

    fun toDataEntity(): CategoryResponse {
        return CategoryResponse(
            categoryResponseData?.toDataEntity()
        )
    }
}
