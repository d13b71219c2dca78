package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PromotedArticleContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi builds a dedicated adapter for this class from the annotation, so the default below only
 * applies when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class PromotedArticleContent(
    @Json(name = "contents")
    val contents: List<CategoryInfo>? = emptyList()

): Serializable {
    /**
     * A JSON null for contents stays null here and is passed on unchanged, not as an empty list.
     */
    fun toDomainEntity(): PromotedArticleContentEntity{
        return PromotedArticleContentEntity(
            contents = contents?.map { it.toDomainEntity() }
        )
    }
}
