/*
 * Holds one license name and its link, read from the optional JSON keys license and license_url,
 * and passes both to the domain entity.
 */
package com.brilatix.app.data.opensourcelicenses.entities

import com.brilatix.entities.opensourcelicense.OpenSourceLicenseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OpenSourceLicenseData(
    @Json(name = "license")
    val license: String? = null,
    @Json(name = "license_url")
    val licenseUrl: String? = null
) : Serializable {

    fun toDomainEntity(): OpenSourceLicenseDataEntity {
        return OpenSourceLicenseDataEntity(license, licenseUrl)
    }
}
