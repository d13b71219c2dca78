/*
 * Room row for one notification. The attachable is held beside the columns but marked @Ignore, so
 * it is not stored, and the DAO fills it from the attachable table on read. The converters change
 * attachableId between Int in the data and domain models and Long in the row.
 */
package com.brilatix.app.data.notifications.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.notifications.entities.Notification
import com.brilatix.entities.notification.NotificationsEntity

@Entity
class NotificationDb @JvmOverloads constructor(
    @PrimaryKey
    var id: Long,
    var typename: String?,
    var alert: Int?,
    var attachableId: Long?,
    var attachableType: String?,
    var createdAt: String?,
    var readAt: String?,
    var text: String?,
    var type: String?,
    @Ignore
    val attachable: AttachableDb? = null
) {
    /**
     * attachableId is widened from Int to Long, and a present attachable is wrapped as an
     * AttachableDb so the DAO can save it separately.
     */
    constructor(notification: Notification) : this(
        notification.id,
        notification.typename,
        notification.alert,
        notification.attachableId?.toLong(),
        notification.attachableType,
        notification.createdAt,
        notification.readAt,
        notification.text,
        notification.type,
        notification.attachable?.let { AttachableDb(it) }
    )

    /**
     * attachableId?.toInt() keeps only the low 32 bits, so 4294967297L becomes 1.
     */
    fun toDataEntity() = Notification(
        id,
        typename,
        alert,
        attachable = attachable?.toDataEntity(),
        attachableId?.toInt(),
        attachableType,
        createdAt,
        readAt,
        text,
        type
    )

    fun toDomainEntity() = NotificationsEntity(
        id,
        typename,
        alert,
        attachable = attachable?.toDomainEntity(),
        attachableId?.toInt(),
        attachableType,
        createdAt,
        readAt,
        text,
        type
    )
}
