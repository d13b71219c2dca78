package com.brilatix.entities.macmanager

import java.io.Serializable

/**
 * UI settings of the building's mobile access credentialing.
 */
data class MobileAccessCredentialingEntity(
    val onboardingFlowType: OnboardingFlowTypeEntity?,
    val noCredentialsMessage: String?,
    val showRequestAccessButton: Boolean?,
    val accessToken: String?,
    val serverName: String?,
    val configName: String?,
    val siteName: String?
) : Serializable
