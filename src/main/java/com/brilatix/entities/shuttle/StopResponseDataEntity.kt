/*
 * Wraps the optional stop found under the JSON key "stop" and converts it to StopResponseData,
 * mapping a null stop to null.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.StopResponseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StopResponseDataEntity(@Json(name = "stop") val stop: StopEntity? = null) :
    Serializable {

    fun toDataEntity() = StopResponseData(stop = stop?.toDataEntity())
}
