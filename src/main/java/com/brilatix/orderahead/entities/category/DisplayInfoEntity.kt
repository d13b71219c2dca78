/*
 * Holds a category's title and two images and copies them field by field into the data-layer
 * DisplayInfo, with no conversion.
 */
package com.brilatix.orderahead.entities.category

import com.brilatix.orderahead.data.entities.category.DisplayInfo
import java.io.Serializable

data class DisplayInfoEntity(
    val title: String?,
    val image1: Any?,
    val image2: Any?
) : Serializable {

    fun toDataEntity(): DisplayInfo {
        return DisplayInfo(
            title,
            image1,
            image2
        )
    }
}
