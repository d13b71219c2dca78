/*
 * Carries one day's opening window as read from JSON; the start and end times stay raw strings and
 * are not parsed here.
 */
package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.HoursOfOperationEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.time.DayOfWeek

@JsonClass(generateAdapter = true)
data class HoursOfOperation(

    @Json(name = "day")
    val day: DayOfWeek? = null,

    @Json(name = "start_time")
    val startTime: String? = null,

    @Json(name = "end_time")
    val endTime: String? = null

) : Serializable {

    /**
     * Passes day, startTime and endTime through unchanged, nulls included.
     */
    fun toDomainEntity(): HoursOfOperationEntity {
        return HoursOfOperationEntity(day, startTime, endTime)
    }
}
