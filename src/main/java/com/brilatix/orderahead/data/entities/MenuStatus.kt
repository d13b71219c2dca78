/*
 * Renaming a constant changes the JSON text it matches, which breaks parsing of existing data.
 */
package com.brilatix.orderahead.data.entities

/**
 * Status of a menu category, item, addon group or addon; only ACTIVE ones are offered to the user.
 * Moshi reads the constant names as they are ("ACTIVE", "INACTIVE").
 */
enum class MenuStatus {
    ACTIVE,
    INACTIVE
}
