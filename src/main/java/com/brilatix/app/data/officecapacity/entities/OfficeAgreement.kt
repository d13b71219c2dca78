/*
 * Moshi-read form of an office agreement; every field is nullable and defaults to null, so a JSON
 * object missing any key still parses.
 */
package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * An agreement the user accepts with an office request. contentTemplate holds the text, with a
 * "{link}" placeholder for the linked part.
 */
@JsonClass(generateAdapter = true)
data class OfficeAgreement(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "required") val required: Boolean? = null,
    @Json(name = "template_uuid") val templateUuid: String? = null,
    @Json(name = "content_template") val contentTemplate: String? = null,
    @Json(name = "placeholder") val placeholder: String? = null,
    @Json(name = "href") val href: String? = null
) : Serializable {
    /**
     * Copies each field one to one into OfficeAgreementEntity; nulls stay null, and the "{link}"
     * template is left unfilled.
     */
    fun toDomainEntity() = OfficeAgreementEntity(
        uuid = uuid,
        title = title,
        required = required,
        templateUuid = templateUuid,
        contentTemplate = contentTemplate,
        placeholder = placeholder,
        href = href
    )
}
