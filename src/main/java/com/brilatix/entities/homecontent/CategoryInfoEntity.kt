/*
 * Holds one category's nullable fields as a Serializable value and hands them to the data-layer
 * CategoryInfo, so the entity can be stored or passed along and later converted.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.CategoryInfo
import java.io.Serializable

data class CategoryInfoEntity(
        val uuid: String?,
        val active: Boolean?,
        val type: String?,
        val title: String?,
        val subTitle: String?,
        val descriptionTitle: String?,
        val imageUrl: String?,
        val startAt: String?,
        val rsvpEnabled: Boolean?,
        val message: String?
) : Serializable {

    /**
     * Builds an entry that carries only uuid and type, leaving every other field null.
     */
    constructor(uuid: String?, type: String?) : this(uuid, null, type, null, null, null, null, null, null, null)

    /**
     * Arguments are passed by position, so their order must match CategoryInfo's constructor.
     */
    fun toDataEntity() = CategoryInfo(
            uuid,
            active,
            type,
            title,
            subTitle,
            descriptionTitle,
            imageUrl,
            startAt,
            rsvpEnabled,
            message
    )

}
