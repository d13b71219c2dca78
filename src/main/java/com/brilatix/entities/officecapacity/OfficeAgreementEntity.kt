/*
 * Agreement data plus read-only aliases (isRequired, description, url, urlText) over the stored
 * fields, so callers can use those names instead of the raw field names.
 */
package com.brilatix.entities.officecapacity

import java.io.Serializable

/**
 * An agreement the user accepts when requesting office attendance. contentTemplate is the text,
 * in which LINK_PLACEHOLDER stands for a link labelled placeholder that opens href.
 */
data class OfficeAgreementEntity(
    val uuid: String?,
    val title: String?,
    val required: Boolean?,
    val templateUuid: String?,
    val contentTemplate: String?,
    val placeholder: String?,
    val href: String?
) : Serializable {

    val isRequired: Boolean?
        get() = required

    val description: String?
        get() = contentTemplate

    val url: String?
        get() = href

    /**
     * Always the same constant whatever the agreement; the text that replaces it in description
     * comes from urlText.
     */
    val urlPlaceholder: String
        get() = LINK_PLACEHOLDER

    val urlText: String?
        get() = placeholder

    companion object {
        const val LINK_PLACEHOLDER = "{link}"
    }
}
