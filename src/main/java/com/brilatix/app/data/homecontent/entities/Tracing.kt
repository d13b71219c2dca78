/*
 * Holds a tracing record read from JSON, with nullable fields that take defaults when absent, and
 * converts it to TracingEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.TracingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Tracing(
    @Json(name = "version") val version: Int? = 0,
    @Json(name = "startTime") val startTime: String? = "",
    @Json(name = "endTime") val endTime: String? = "",
    @Json(name = "duration") val duration: Long? = 0L,
    @Json(name = "execution") val execution: Execution? = null
) : Serializable {

    @SuppressWarnings("ComplexMethod")
    fun toDomainEntity(): TracingEntity {
        return TracingEntity(
            version = version,
            startTime = startTime,
            endTime = endTime,
            duration = duration,
            execution = execution?.toDomainEntity()
        )
    }
}
