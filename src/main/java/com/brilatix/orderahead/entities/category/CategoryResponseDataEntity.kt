/*
 * Wraps a list of categories with a checksum and converts the whole tree to the data layer.
 */
package com.brilatix.orderahead.entities.category

import com.brilatix.orderahead.data.entities.category.CategoryResponseData
import java.io.Serializable

data class CategoryResponseDataEntity(
    val categories: List<CategoryEntity>?,
    val checksum: String?
) : Serializable {

    /**
     * A null category list stays null.
     */
    fun toDataEntity(): CategoryResponseData {
        return CategoryResponseData(
            categories?.map { it.toDataEntity() },
            checksum
        )
    }
}
