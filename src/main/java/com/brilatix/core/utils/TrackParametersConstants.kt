/*
 * Defines the snake_case parameter keys attached to tracked events about content, amenity posts,
 * transactions, menus and utility buttons; nothing here holds state.
 */
package com.brilatix.core.utils

/**
 * These two values equal BRANCH_CUSTOM_UUID_KEY and BRANCH_CUSTOM_TYPE_KEY in Constants.kt.
 */
const val TRACK_CONTENT_UUID = "content_uuid"
const val TRACK_CONTENT_TYPE = "content_type"
const val TRACK_CONTENT_POST_UUID = "content_post_uuid"
const val AMENITY_POST_UUID = "amenity_post_uuid"
const val TRACK_TRANSACTION_CURRENCY = "transaction_currency"
const val TRACK_TRANSACTION_TOTAL = "transaction_total"
const val TRACK_MENU_ID = "menu_id"
const val TRACK_VENDOR_ID = "vendor_id"
const val TRACK_MENU_ITEM_ID = "menu_item_id"
const val TRACK_MENU_ITEM_NAME = "menu_item_name"
const val TRACK_MENU_ITEM_QUANTITY = "menu_item_quantity"
const val TRACK_MENU_CATEGORY_ID = "menu_category_id"
/**
 * The name ends in NAME, but the value sent is menu_category.
 */
const val TRACK_MENU_CATEGORY_NAME = "menu_category"
const val TRACK_MENU_NAME = "menu_name"
const val TRACK_MENU_STATUS = "menu_status"
const val TRACK_UTILITY_BUTTON_UUID = "utility_button_uuid"
