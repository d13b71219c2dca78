package com.brilatix.orderahead.entities.menu

import java.io.Serializable

/**
 * A category's menu as the menu screen loads it.
 */
data class MenuItemResponseEntity(
    val responseData: MenuItemResponseDataEntity?
) : Serializable
