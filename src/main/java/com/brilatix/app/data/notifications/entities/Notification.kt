package com.brilatix.app.data.notifications.entities

import com.brilatix.entities.notification.NotificationsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only id is required; alert and attachableId default to 0 and strings to "", so absent JSON keys
 * decode to those values rather than null.
 */
@JsonClass(generateAdapter = true)
data class Notification(
    @Json(name = "id")
    var id: Long,
    @Json(name = "__typename")
    var typename: String? = "",
    @Json(name = "alert")
    var alert: Int? = 0,
    @Json(name = "attachable")
    var attachable: Attachable? = null,
    @Json(name = "attachable_id")
    var attachableId: Int? = 0,
    @Json(name = "attachable_type")
    var attachableType: String? = "",
    @Json(name = "created_at")
    var createdAt: String? = "",
    @Json(name = "read_at")
    var readAt: String? = "",
    @Json(name = "text")
    var text: String? = "",
    @Json(name = "type")
    var type: String? = ""
): Serializable {
  /**
   * The nested attachable is converted only when present, so a notification without one maps to a
   * null attachable in the domain entity.
   */
  fun toDomainEntity() = NotificationsEntity(
      id,
      typename,
      alert,
      attachable?.toDomainEntity(),
      attachableId,
      attachableType,
      createdAt,
      readAt,
      text,
      type
  )
}
