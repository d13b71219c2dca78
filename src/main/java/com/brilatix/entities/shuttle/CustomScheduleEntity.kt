/*
 * Serializable holder of an optional time string, which is copied unchanged into the data-layer
 * CustomSchedule.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.CustomSchedule
import java.io.Serializable

data class CustomScheduleEntity(
    val time: String?
) : Serializable {
    fun toDataEntity(): CustomSchedule {
        return CustomSchedule(time)
    }
}
