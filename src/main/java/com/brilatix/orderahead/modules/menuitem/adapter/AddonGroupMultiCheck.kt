/*
 * A multi-choice addon group. The adapter builds its hint from these limits: for example, min 1
 * and max 3 give the menu_choose text followed by 1-3.
 */
package com.brilatix.orderahead.modules.menuitem.adapter

import com.thoughtbot.expandablecheckrecyclerview.models.MultiCheckExpandableGroup

/**
 * An addon group of which several addons can be chosen, up to maxSelections when it is set.
 */
class AddonGroupMultiCheck(
    title: String?,
    items: List<Addon>?,
    private val minSelections: Int?,
    private val maxSelections: Int?
) : MultiCheckExpandableGroup(title, items), AddonGroupInfoProvider {

    override fun getMinSelectionsCount(): Int? = minSelections

    override fun getMaxSelectionsCount(): Int? = maxSelections
}
