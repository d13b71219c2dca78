/*
 * Top-level inbound/outbound routes response. Converting it calls the nested data entity's
 * conversion, which in turn converts the path, so one call maps the whole tree.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.InboundOutboundRoutesResponse
import java.io.Serializable

data class InboundOutboundRoutesResponseEntity(
    val responseData: InboundOutboundRoutesResponseDataEntity?
) : Serializable {
    /**
     * A null responseData yields a response holding null.
     */
    fun toDataEntity(): InboundOutboundRoutesResponse {
        return InboundOutboundRoutesResponse(
            responseData?.toDataEntity()
        )
    }
}
