/*
 * Wraps nullable offer data and converts it to OfferResponse, passing a missing value through as
 * null.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.OfferResponse
import java.io.Serializable

data class OfferResponseEntity(
        val data: OfferDataEntity?
) : Serializable {

    fun toDataEntity() = OfferResponse(
        data?.toDataEntity()
    )

}
