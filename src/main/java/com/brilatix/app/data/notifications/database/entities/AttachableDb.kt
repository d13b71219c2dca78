/*
 * Room row for a notification attachable, with building and user embedded as columns of the same
 * table. It converts to and from the data-layer Attachable and converts to the domain
 * AttachableEntity.
 */
package com.brilatix.app.data.notifications.database.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb
import com.brilatix.app.data.notifications.entities.Attachable
import com.brilatix.app.data.shared.database.entities.BuildingDb
import com.brilatix.entities.notification.AttachableEntity

@Entity
class AttachableDb constructor(
    @PrimaryKey
    var id: Long,
    var typename: String?,
    var createdAt: String?,
    var description: String?,
    var expiresAt: String?,
    var title: String?,
    @Embedded
    var building: BuildingDb? = null,
    @Embedded
    var user: UserDb? = null
) {
    @Ignore
    constructor(
        id: Long,
        typename: String?,
        createdAt: String?,
        description: String?,
        expiresAt: String?,
        title: String?
    ) : this(id, typename, createdAt, description, expiresAt, title, null, null)

    /**
     * Only the scalar fields are copied from Attachable, so a row built this way has null building
     * and user even if the source had them.
     */
    constructor(attachable: Attachable) : this(
        attachable.id,
        attachable.typename,
        attachable.createdAt,
        attachable.description,
        attachable.expiresAt,
        attachable.title
    )

    /**
     * Embedded objects go through their own converters, and a null building or user stays null.
     */
    fun toDataEntity() = Attachable(
        id,
        typename,
        building = building?.toDataEntity(),
        createdAt,
        description,
        expiresAt,
        title,
        user?.toDataEntity()
    )

    fun toDomainEntity() = AttachableEntity(
        id,
        typename,
        building = building?.toDomainEntity(),
        createdAt,
        description,
        expiresAt,
        title,
        user?.toDomainEntity()
    )
}
