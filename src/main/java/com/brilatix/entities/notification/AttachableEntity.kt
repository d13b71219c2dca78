/*
 * Holds a serializable attachment record with an optional building and user, and converts it into
 * the data-layer Attachable by passing each field through in constructor order.
 */
package com.brilatix.entities.notification

import com.brilatix.app.data.notifications.entities.Attachable
import com.brilatix.entities.homecontent.UserEntity
import com.brilatix.entities.shared.BuildingEntity
import java.io.Serializable

data class AttachableEntity(
    val id: Long,
    val typename: String?,
    val building: BuildingEntity?,
    val createdAt: String?,
    val description: String?,
    val expiresAt: String?,
    val title: String?,
    val user: UserEntity?
) : Serializable {
    /**
     * A null building or user stays null instead of failing; non-null ones are converted by their
     * own toDataEntity.
     */
    fun toDataEntity(): Attachable {
        return Attachable(
            id,
            typename,
            building?.toDataEntity(),
            createdAt,
            description,
            expiresAt,
            title,
            user?.toDataEntity()
        )
    }
}
