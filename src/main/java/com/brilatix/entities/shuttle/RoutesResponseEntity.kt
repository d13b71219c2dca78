/*
 * Multi-route response envelope whose conversion delegates to RoutesResponseDataEntity, returning
 * a RoutesResponse with null data when responseData is null.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.RoutesResponse
import java.io.Serializable

data class RoutesResponseEntity(
    val responseData: RoutesResponseDataEntity?
) : Serializable {
    fun toDataEntity(): RoutesResponse {
        return RoutesResponse(responseData?.toDataEntity())
    }
}
