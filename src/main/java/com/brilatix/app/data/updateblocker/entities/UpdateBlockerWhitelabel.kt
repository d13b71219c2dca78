/*
 * Models one whitelabel entry with five optional strings read from snake_case JSON keys, and
 * converts it field for field into the domain entity.
 */
package com.brilatix.app.data.updateblocker.entities

import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UpdateBlockerWhitelabel(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "ios_url") val iosUrl: String? = null,
    @Json(name = "android_url") val androidUrl: String? = null,
    @Json(name = "icon_url") val iconUrl: String? = null,
    @Json(name = "brand_identifier") val brandIdentifier: String? = null
) : Serializable {
    /**
     * Copies each field unchanged, nulls included, so the domain entity holds exactly what the
     * JSON supplied.
     */
    fun toDomainEntity(): UpdateBlockerWhitelabelEntity = UpdateBlockerWhitelabelEntity(
        uuid = uuid,
        iosUrl = iosUrl,
        androidUrl = androidUrl,
        iconUrl = iconUrl,
        brandIdentifier = brandIdentifier
    )
}
