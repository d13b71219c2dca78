/*
 * Holds a JSON record with id, uuid, name and image_url, read and written by a generated Moshi
 * adapter; any field may be null.
 */
package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.SignupBuildingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SignupBuilding(

    @Json(name = "id")
    var id: Long?,

    @Json(name = "uuid")
    var uuid: String?,

    @Json(name = "name")
    var name: String?,

    @Json(name = "image_url")
    var imageUrl: String?
) : Serializable {

    /**
     * Arguments are passed by position, so this order must match the order of
     * SignupBuildingEntity's constructor parameters.
     */
    fun toDomainEntity() = SignupBuildingEntity(
        id,uuid,name,imageUrl
    )
}
