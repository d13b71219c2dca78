/*
 * Reads only the user id and maps it to UserEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.UserEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * id has no default, so Moshi rejects JSON without it.
 */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "id") val id: Long
) : Serializable {
    fun toDomainEntity() = UserEntity(id = id)
}
