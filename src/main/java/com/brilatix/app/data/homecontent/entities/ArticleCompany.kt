package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ArticleCompanyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The optional fields default to an empty string when their key is absent, but an explicit JSON
 * null is kept as null. The id has no default and must be present.
 */
@JsonClass(generateAdapter = true)
data class ArticleCompany(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String? = "",
    @Json(name = "uuid") val uuid: String? = "",
    @Json(name = "statement_descriptor") val statementDescriptor: String? = "",
    @Json(name = "logo_url") val logoUrl: String? = ""
): Serializable {

    fun toDomainEntity(): ArticleCompanyEntity {
        return ArticleCompanyEntity(
            id = id,
            name = name,
            uuid = uuid,
            statementDescriptor = statementDescriptor,
            logoUrl = logoUrl
        )
    }
}
