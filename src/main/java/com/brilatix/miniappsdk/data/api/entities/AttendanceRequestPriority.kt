/*
 * API shape of an attendance request priority whose four nullable fields Moshi reads from keys of
 * the same names.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.AttendanceRequestPriorityEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AttendanceRequestPriority (
    @Json(name = "id")
    var id: Long?,

    @Json(name = "uuid")
    var uuid: String?,

    @Json(name = "description")
    var description: String?,

    @Json(name = "name")
    var name: String?
) : Serializable {
    /**
     * Passes nulls through unchanged, in declaration order.
     */
    fun toDomainEntity() = AttendanceRequestPriorityEntity(id, uuid, description, name)
}
