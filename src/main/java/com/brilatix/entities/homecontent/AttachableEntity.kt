/*
 * Carries every field that any attachable type may need, all of them nullable, and converts them
 * to the data-layer Attachable.
 */
package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Attachable
import java.io.Serializable

/**
 * What a post or amenity is attached to (an event, offer, company, ...); which fields are set
 * depends on that type.
 */
data class AttachableEntity(
    val uuid: String?,
    val title: String?,
    val name: String?,
    val imageUrl: String?,
    val startAt: String?,
    val type: String?,
    val description: String?,
    val duration: Long?,
    val subtitle: String?,
    val price: Int?,
    val endAt: String?,
    val rsvpEnabled: Boolean?,
    val status: String?,
    val descriptionTitle: String?
) : Serializable {

    /**
     * Named arguments make this copy independent of constructor order. Every field passes through
     * unchanged, so fields not set for a given type stay null in the result.
     */
    fun toDataEntity() = Attachable(
        uuid = uuid,
        title = title,
        name = name,
        imageUrl = imageUrl,
        startAt = startAt,
        type = type,
        description = description,
        duration = duration,
        subtitle = subtitle,
        price = price,
        endAt = endAt,
        rsvpEnabled = rsvpEnabled,
        status = status,
        descriptionTitle = descriptionTitle
    )
}
