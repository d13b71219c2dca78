/*
 * Wraps an optional DataEntity and maps it to CardStatusResponse. A null dataEntity gives a
 * response whose data is null.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.app.data.mobileaccess.entities.CardStatusResponse

import java.io.Serializable

data class CardStatusResponseEntity(
    val dataEntity: DataEntity?
) : Serializable {
    fun toDataEntity(): CardStatusResponse {
        return CardStatusResponse(
            data = dataEntity?.toDataEntity()
        )
    }
}
