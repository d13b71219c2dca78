/*
 * Holds the display texts and images of a menu item or addon, and toDataEntity copies all four
 * fields into the data-layer DisplayInfo.
 */
package com.brilatix.orderahead.entities.menuitem

import com.brilatix.orderahead.data.entities.menuitem.DisplayInfo
import java.io.Serializable

/**
 * Texts and images of a menu item or addon; image1 is the large picture, image2 the list one.
 */
data class DisplayInfoEntity(
    val title: String?,
    val description1: String?,
    val image1: String?,
    val image2: String?
) : Serializable {
    fun toDataEntity(): DisplayInfo = DisplayInfo(
        title = title,
        description1 = description1,
        image1 = image1,
        image2 = image2
    )
}
