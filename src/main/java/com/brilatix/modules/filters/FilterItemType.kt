/*
 * Tells the filters presenter which selection list a ticked option goes to.
 */
package com.brilatix.modules.filters

/**
 * What the options of a filter group narrow the content by.
 */
enum class FilterItemType {
    CATEGORY,
    CONTENT_TYPE
}
