/*
 * Holds an optional card state read from the "state" JSON key and converts it into a DataEntity
 * carrying the same value.
 */
package com.brilatix.app.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.DataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "state") val state: CardStatus? = null,
) : Serializable {

    fun toDomainEntity() = DataEntity(
        state = state
    )
}
