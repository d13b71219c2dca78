/*
 * Holds one addon group of a menu item and maps it, with its addons, to the data-layer AddonGroup.
 */
package com.brilatix.orderahead.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.data.entities.menuitem.AddonGroup
import java.io.Serializable

/**
 * A group of addons of a menu item. It is required when required is true or minSelections is
 * above 0; maxSelections null means no upper limit. Each addon's first parent id is the group id.
 */
data class AddonGroupEntity(
    val id: Long?,
    val displayOrder: Any?,
    val displayInfo: DisplayInfoEntity?,
    val status: MenuStatus?,
    val minSelections: Int?,
    val maxSelections: Int?,
    val required: Boolean?,
    val orderTypes: Any?,
    val addons: List<AddonEntity>?,
    val addonGroups: Any?
) : Serializable {
    /**
     * Each addon is converted with its own toDataEntity, keeping list order. A null addons or
     * displayInfo stays null, and displayOrder, orderTypes and addonGroups pass through untyped.
     */
    fun toDataEntity(): AddonGroup = AddonGroup(
        id = id,
        displayOrder = displayOrder,
        displayInfo = displayInfo?.toDataEntity(),
        status = status,
        minSelections = minSelections,
        maxSelections = maxSelections,
        required = required,
        orderTypes = orderTypes,
        addons = addons?.map { it.toDataEntity() },
        addonGroups = addonGroups
    )
}
