package com.brilatix.zensarix.data.organizations.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Contact settings of an organization: the security phone, the phone for after hours and the
 * security desk's hours as shown to the user.
 */
@JsonClass(generateAdapter = true)
data class OrganizationConfig(
    @Json(name = "phone")
    val phone: String?,
    @Json(name = "on_call_emergency_phone")
    val onCallEmergencyPhone: String?,
    @Json(name = "hours_display")
    val hoursDisplay: String?
) : Serializable
