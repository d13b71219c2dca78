package com.brilatix.app.data.theme.entities

import com.brilatix.entities.theme.FontsHolderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FontsHolder(
    @Json(name = "heading")
    val header: Font? = null,
    @Json(name = "title")
    val title: Font? = null,
    @Json(name = "body")
    val body: Font? = null
) : Serializable {
    /**
     * A missing font slot stays null in the domain entity instead of getting an empty Font.
     */
    fun toDomainEntity() = FontsHolderEntity(
        header?.toDomainEntity(),
        title?.toDomainEntity(),
        body?.toDomainEntity()
    )
}
