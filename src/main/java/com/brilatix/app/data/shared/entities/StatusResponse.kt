package com.brilatix.app.data.shared.entities

import com.brilatix.entities.shared.StatusResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The status field has no default, so a payload without it cannot be read.
 */
@JsonClass(generateAdapter = true)
data class StatusResponse(
    @Json(name = "status") var status: ResponseStatus
) : Serializable {
    fun toDomainEntity() =
        StatusResponseEntity(
            status = status.toDomainEntity()
        )
}
