/*
 * Holds a serializable notification and maps it to the data-layer Notification, copying scalar
 * fields as they are and converting the nested attachable through AttachableEntity.toDataEntity.
 */
package com.brilatix.entities.notification

import com.brilatix.app.data.notifications.entities.Notification
import java.io.Serializable

data class NotificationsEntity (
    val id: Long,
    val typename: String?,
    val alert: Int?,
    val attachable: AttachableEntity?,
    val attachableId: Int?,
    val attachableType: String?,
    val createdAt: String?,
    val readAt: String?,
    val text: String?,
    val type: String?
) : Serializable {
    /**
     * Arguments are positional, so their order must match Notification's constructor; a missing
     * attachable yields null.
     */
    fun toDataEntity(): Notification {
        return Notification(
            id,
            typename,
            alert,
            attachable?.toDataEntity(),
            attachableId,
            attachableType,
            createdAt,
            readAt,
            text,
            type
        )
    }
}
