/*
 * Wraps the "data" object of an inbound/outbound routes response and converts it to
 * InboundOutboundRoutesResponseEntity. A missing or null "data" stays null through the conversion.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.InboundOutboundRoutesResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InboundOutboundRoutesResponse(
    @Json(name = "data") val responseData: InboundOutboundRoutesResponseData? = null
) : Serializable {

    fun toDomainEntity() = InboundOutboundRoutesResponseEntity(
        responseData = responseData?.toDomainEntity()
    )
}
