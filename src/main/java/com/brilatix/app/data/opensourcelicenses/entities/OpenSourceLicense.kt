/*
 * Holds one open-source library entry as read from JSON, with every field optional and defaulting
 * to null, and converts it to its domain entity; being Serializable, instances can be stored or
 * passed in serialized form.
 */
package com.brilatix.app.data.opensourcelicenses.entities

import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OpenSourceLicense(
    @Json(name = "project")
    val project: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "version")
    val version: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "developers")
    val developers: List<String>? = null,
    @Json(name = "year")
    val year: String? = null,
    @Json(name = "licenses")
    val licenses: List<OpenSourceLicenseData>? = null
) : Serializable {

    /**
     * Other fields pass through unchanged and each nested license entry is converted; a null
     * licenses list stays null rather than becoming empty.
     */
    fun toDomainEntity(): OpenSourceLicenseEntity {
        return OpenSourceLicenseEntity(project,
            description, version, url, developers, year, licenses?.map { it.toDomainEntity() })
    }
}
