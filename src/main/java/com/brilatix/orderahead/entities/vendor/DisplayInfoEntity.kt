/*
 * Serializable vendor display text and image fields, converted one field at a time into the
 * data-layer DisplayInfo.
 */
package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.DisplayInfo
import java.io.Serializable

data class DisplayInfoEntity (
  val title: String?,
  val description1: String?,
  val description2: String?,
  val image1: String?,
  val image2: String?
): Serializable {
  /**
   * Nulls pass through unchanged, and no field gets a default.
   */
  fun toDataEntity() = DisplayInfo(
    title = title,
    description1 = description1,
    description2 = description2,
    image1 = image1,
    image2 = image2
  )
}
