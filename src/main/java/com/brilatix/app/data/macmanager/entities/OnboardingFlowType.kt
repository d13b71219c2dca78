package com.brilatix.app.data.macmanager.entities

import com.brilatix.entities.macmanager.OnboardingFlowTypeEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * How mobile access onboarding starts; initiatedType is stored by the MAC repository as
 * "ACSInitiatedFlow".
 */
@JsonClass(generateAdapter = true)
data class OnboardingFlowType(
    @Json(name = "initiated_type") val initiatedType: String? = null
) : Serializable {
    fun toDomainEntity() = OnboardingFlowTypeEntity(
        initiatedType = initiatedType
    )
}
