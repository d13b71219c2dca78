/*
 * Wraps an optional PathEntity and converts it to InboundOutboundRoutesResponseData by delegating
 * to PathEntity.toDataEntity.
 */
package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.InboundOutboundRoutesResponseData
import java.io.Serializable

data class InboundOutboundRoutesResponseDataEntity(
    val path: PathEntity?
) : Serializable {
    /**
     * A null path stays null through the safe call instead of throwing.
     */
    fun toDataEntity(): InboundOutboundRoutesResponseData {
        return InboundOutboundRoutesResponseData(
            path?.toDataEntity()
        )
    }
}
