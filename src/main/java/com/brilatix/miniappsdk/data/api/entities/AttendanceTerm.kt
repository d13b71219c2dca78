/*
 * API shape of an attendance term, with a nullable uuid, description, type and an is_required flag
 * kept under its snake_case name.
 */
package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.AttendanceTermEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AttendanceTerm (
    @Json(name = "uuid")
    var uuid: String?,

    @Json(name = "description")
    var description: String?,

    @Json(name = "is_required")
    var is_required: Boolean?,

    @Json(name = "type")
    var type: String?
) : Serializable {
    /**
     * Copies all four fields positionally.
     */
    fun toDomainEntity() = AttendanceTermEntity(uuid, description, is_required, type)
}
