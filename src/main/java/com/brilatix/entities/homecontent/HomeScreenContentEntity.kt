/*
 * Converts the category list entry by entry into HomeScreenContent; a null list passes through as
 * null.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.HomeScreenContent
import java.io.Serializable

data class HomeScreenContentEntity(
        val categories: List<CategoryDataEntity>?
) : Serializable {

    fun toDataEntity() = HomeScreenContent(
            categories?.map { it.toDataEntity() }
    )

}
