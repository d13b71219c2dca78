/*
 * Carries one addon group as read from JSON, with its nested addons, and converts the whole tree
 * to the domain AddonGroupEntity in one call.
 */
package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.menuitem.AddonGroupEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A group of addons with its selection limits. AddonGroupJsonAdapter relies on this declaration
 * order for its defaults constructor.
 */
@JsonClass(generateAdapter = true)
data class AddonGroup(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "display_order") val displayOrder: Any? = null,
    @Json(name = "display_info") val displayInfo: DisplayInfo? = null,
    @Json(name = "status") val status: MenuStatus? = null,
    @Json(name = "min_selections") val minSelections: Int? = null,
    @Json(name = "max_selections") val maxSelections: Int? = null,
    @Json(name = "required") val required: Boolean? = null,
    @Json(name = "order_types") val orderTypes: Any? = null,
    @Json(name = "addons") val addons: List<Addon>? = null,
    @Json(name = "addon_groups") val addonGroups: Any? = null
) : Serializable {
    fun toDomainEntity(): AddonGroupEntity = AddonGroupEntity(
        id = id,
        displayOrder = displayOrder,
        displayInfo = displayInfo?.toDomainEntity(),
        status = status,
        minSelections = minSelections,
        maxSelections = maxSelections,
        required = required,
        orderTypes = orderTypes,
        addons = addons?.map { it.toDomainEntity() },
        addonGroups = addonGroups
    )
}
