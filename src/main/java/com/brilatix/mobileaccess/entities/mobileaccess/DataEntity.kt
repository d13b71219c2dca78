/*
 * Carries a nullable CardStatus and converts it to Data with the same state.
 * CardStatusResponseEntity.toDataEntity uses this mapping.
 */
package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.app.data.mobileaccess.entities.CardStatus
import com.brilatix.app.data.mobileaccess.entities.Data

import java.io.Serializable

data class DataEntity(
    val state: CardStatus?
) : Serializable {
    fun toDataEntity(): Data {
        return Data(
            state = state
        )
    }
}
