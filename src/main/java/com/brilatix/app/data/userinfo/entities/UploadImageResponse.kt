package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.UploadImageResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Default of null lets a response without "path" still parse.
 */
@JsonClass(generateAdapter = true)
data class UploadImageResponse(
    @Json(name = "path")
    val path: String? = null
) : Serializable {

    /**
     * Copies path as is, so a null path reaches the domain entity.
     */
    fun toDomainEntity() = UploadImageResponseEntity(
        path = path
    )
}
