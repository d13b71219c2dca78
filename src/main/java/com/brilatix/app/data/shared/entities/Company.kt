package com.brilatix.app.data.shared.entities

import com.brilatix.entities.shared.CompanyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Each nullable field defaults to an empty string when its key is absent, but an explicit JSON
 * null is kept as null.
 */
@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "id") var companyId: Long,
    @Json(name = "name") var name: String? = "",
    @Json(name = "__typename") var typename: String? = "",
    @Json(name = "uuid") var uuid: String? = ""
) : Serializable {
    /**
     * Copies all four fields unchanged; nulls pass through to the domain entity.
     */
    fun toDomainEntity() =
        CompanyEntity(
            companyId = companyId,
            name = name,
            typename = typename,
            uuid = uuid
        )
}
