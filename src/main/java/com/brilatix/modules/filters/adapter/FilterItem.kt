/*
 * Wraps a titled list of options as a multi-check expandable group tagged with its filter type.
 */
package com.brilatix.modules.filters.adapter

import com.brilatix.modules.filters.FilterItemType
import com.thoughtbot.expandablecheckrecyclerview.models.MultiCheckExpandableGroup

class FilterItem(
    title: String?,
    val type: FilterItemType,
    options: List<FilterOption>?,
) : MultiCheckExpandableGroup(title, options)
