/*
 * Single-route response envelope. Converting it walks responseData, route, paths and stops in one
 * call.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.RouteResponse
import java.io.Serializable

data class RouteResponseEntity(
    val responseData: RouteResponseDataEntity?
) : Serializable {
    fun toDataEntity(): RouteResponse {
        return RouteResponse(responseData?.toDataEntity())
    }
}
