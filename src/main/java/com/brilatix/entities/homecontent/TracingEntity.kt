/*
 * A timing summary with version, start time, end time and duration, plus execution detail.
 * toDataEntity converts execution as well and leaves it null when it is absent.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Tracing
import java.io.Serializable

data class TracingEntity(
    val version: Int?,
    val startTime: String?,
    val endTime: String?,
    val duration: Long?,
    val execution: ExecutionEntity?
) : Serializable {

    fun toDataEntity() = Tracing(
        version = version,
        startTime = startTime,
        endTime = endTime,
        duration = duration,
        execution = execution?.toDataEntity()
    )
}
