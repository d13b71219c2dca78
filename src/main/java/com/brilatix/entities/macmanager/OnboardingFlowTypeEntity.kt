package com.brilatix.entities.macmanager

import java.io.Serializable

/**
 * How mobile access onboarding starts; initiatedType is the value stored as "ACSInitiatedFlow".
 */
data class OnboardingFlowTypeEntity(
    val initiatedType: String?
) : Serializable
