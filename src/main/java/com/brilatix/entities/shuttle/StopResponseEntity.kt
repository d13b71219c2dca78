/*
 * Top-level stop response: wraps the optional payload under the JSON key "data" and converts it to
 * StopResponse, keeping a null payload as null.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.StopResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StopResponseEntity(@Json(name = "data") val responseData: StopResponseDataEntity? = null) : Serializable {

    fun toDataEntity() = StopResponse(responseData = responseData?.toDataEntity())
}
