/*
 * Serializable set of nullable flags that switch vendor UI features, converted into the data-layer
 * UiEnablements.
 */
package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.UiEnablements
import java.io.Serializable

data class UiEnablementsEntity(
  val showNotes: Boolean?,
  val useSubtotalForRedemptions: Boolean?,
  val showReadinessEstimate: Boolean?
): Serializable {
  /**
   * A null flag stays null rather than becoming false, so unset and disabled stay distinct.
   */
  fun toDataEntity() = UiEnablements(
    showNotes = showNotes,
    useSubtotalForRedemptions = useSubtotalForRedemptions,
    showReadinessEstimate = showReadinessEstimate
  )
}
