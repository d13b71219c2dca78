/*
 * Wraps the stop payload found under the JSON "data" key and converts it to StopResponseEntity,
 * keeping null when that key is absent.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.StopResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StopResponse(
    @Json(name = "data") val responseData: StopResponseData? = null,
) : Serializable {
    
    fun toDomainEntity() = StopResponseEntity(
        responseData = responseData?.toDomainEntity()
    )
}
