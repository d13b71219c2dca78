/*
 * Holds the credentialing settings read from JSON and turns them into a
 * MobileAccessCredentialingEntity; Moshi maps each snake_case key to a property through @Json.
 */
package com.brilatix.app.data.macmanager.entities

import com.brilatix.entities.macmanager.MobileAccessCredentialingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property has a default, so any key may be absent; a missing show_request_access_button
 * gives false, but an explicit JSON null gives null.
 */
@JsonClass(generateAdapter = true)
data class MobileAccessCredentialingMetadata(
        @Json(name = "onboarding_flow_type")
        val onboardingFlowType: OnboardingFlowType? = null,
        @Json(name = "request_credentials_message")
        val noCredentialsMessage: String? = null,
        @Json(name = "show_request_access_button")
        val showRequestAccessButton: Boolean? = false,
        @Json(name = "access_token")
        val accessToken: String? = null,
        @Json(name = "server_name")
        val serverName: String? = null,
        @Json(name = "config_name")
        val configName: String? = null,
        @Json(name = "site_name")
        val siteName: String? = null
) : Serializable {
    /**
     * Copies each value unchanged except the flow type, whose own conversion runs only when it is
     * non-null.
     */
    fun toDomainEntity() = MobileAccessCredentialingEntity(
            onboardingFlowType = onboardingFlowType?.toDomainEntity(),
            noCredentialsMessage = noCredentialsMessage,
            showRequestAccessButton = showRequestAccessButton,
            accessToken = accessToken,
            serverName = serverName,
            configName = configName,
            siteName = siteName
    )
}
