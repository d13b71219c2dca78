/*
 * Serializable opening window for one weekday, with start and end kept as unparsed strings.
 */
package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.HoursOfOperation
import java.io.Serializable
import java.time.DayOfWeek

data class HoursOfOperationEntity (
  val day: DayOfWeek?,
  val startTime: String?,
  val endTime: String?
): Serializable {
  /**
   * Copies all three fields, nulls included, into HoursOfOperation.
   */
  fun toDataEntity() = HoursOfOperation(
    day = day,
    startTime = startTime,
    endTime = endTime
  )
}
