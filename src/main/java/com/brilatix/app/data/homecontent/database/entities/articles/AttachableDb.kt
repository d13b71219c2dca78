/*
 * Room entity for an article's attachable, copied field by field from an Attachable and back, with
 * articleId as the link to the owning article.
 */
package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.Attachable

@Entity
class AttachableDb(
        @PrimaryKey var uuid: String,
        var title: String? = null,
        var name: String? = null,
        var imageUrl: String? = null,
        var startAt: String? = null,
        var type: String? = null,
        var description: String? = null,
        var duration: Long? = null,
        var subtitle: String? = null,
        var price: Int? = null,
        var endAt: String? = null,
        var rsvpEnabled: Boolean? = null,
        var status: String? = null,
        var descriptionTitle: String? = null,
        var articleId: Long = 0L,
) {
    /**
     * A null uuid is replaced by an empty string because the key is non-null, so all attachables
     * lacking a uuid get the same key.
     */
    constructor(attachable: Attachable, articleId: Long = 0L) : this(
        uuid = attachable.uuid.orEmpty(),
        title = attachable.title,
        name = attachable.name,
        imageUrl = attachable.imageUrl,
        startAt = attachable.startAt,
        type = attachable.type,
        description = attachable.description,
        duration = attachable.duration,
        subtitle = attachable.subtitle,
        price = attachable.price,
        endAt = attachable.endAt,
        rsvpEnabled = attachable.rsvpEnabled,
        status = attachable.status,
        descriptionTitle = attachable.descriptionTitle,
        articleId = articleId
    )

    /**
     * Returns the data form without articleId; every other field is copied one to one, so a field
     * added on one side must be added in both the constructor and this method.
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
