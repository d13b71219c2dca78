/*
 * Wraps the post payload from the "data" key and maps it to PostEntity.
 */
package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PostEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Post(
    @Json(name = "data") val data: PostData? = null
) : Serializable {
    /**
     * Missing data yields a PostEntity with null data.
     */
    fun toDomainEntity() = PostEntity(
        data = data?.toDomainEntity()
    )
}
