package com.brilatix.app.data.theme.entities

import com.brilatix.entities.theme.FontEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Font(
    @Json(name = "url")
    val url: String? = "",
    @Json(name = "font_family")
    val fontFamily: String? = ""
) : Serializable {
    /**
     * Null fields pass through unchanged; only a missing JSON key gets the empty-string default.
     */
    fun toDomainEntity() = FontEntity(url, fontFamily)
}
