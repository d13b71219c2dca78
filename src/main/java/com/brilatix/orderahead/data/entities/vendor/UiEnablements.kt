package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.UiEnablementsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UiEnablements(
    @Json(name = "show_notes") val showNotes: Boolean? = null,
    @Json(name = "use_subtotal_for_redemptions") val useSubtotalForRedemptions: Boolean? = null,
    @Json(name = "show_readiness_estimate") val showReadinessEstimate: Boolean? = null,
) : Serializable {
    /**
     * Copies each flag unchanged, so a null flag stays null in the entity.
     */
    fun toDomainEntity() = UiEnablementsEntity(
        showNotes = showNotes,
        useSubtotalForRedemptions = useSubtotalForRedemptions,
        showReadinessEstimate = showReadinessEstimate
    )
}
