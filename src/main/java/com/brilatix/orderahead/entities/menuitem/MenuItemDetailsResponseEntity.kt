/*
 * Wraps nullable menu item details and converts them into the data-layer MenuItemDetailsResponse,
 * keeping null when no details are present.
 */
package com.brilatix.orderahead.entities.menuitem

import com.brilatix.orderahead.data.entities.menuitem.MenuItemDetailsResponse
import java.io.Serializable

data class MenuItemDetailsResponseEntity(
    val detailsData: MenuItemDetailsDataEntity?
): Serializable {
    fun toDataEntity(): MenuItemDetailsResponse {
        return MenuItemDetailsResponse(detailsData = this.detailsData?.toDataEntity())
    }
}
