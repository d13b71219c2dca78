/*
 * A single-choice addon group for the list. It also reports its min and max limits, but the
 * adapter's hint shows the choose-one text for this type whatever those limits are.
 */
package com.brilatix.orderahead.modules.menuitem.adapter

import com.thoughtbot.expandablecheckrecyclerview.models.SingleCheckExpandableGroup

/**
 * An addon group of which exactly one addon can be chosen: checking one unchecks the others.
 */
class AddonGroup(
    title: String?,
    items: List<Addon>?,
    private val minSelections: Int?,
    private val maxSelections: Int?
) : SingleCheckExpandableGroup(title, items), AddonGroupInfoProvider {

    override fun getMinSelectionsCount(): Int? = minSelections

    override fun getMaxSelectionsCount(): Int? = maxSelections
}
