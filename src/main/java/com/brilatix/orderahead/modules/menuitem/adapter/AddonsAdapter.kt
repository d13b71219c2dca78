/*
 * Renders addon groups as headers with a selection hint, each followed by checkable addon rows. A
 * caller can block further picks in a group with disableItems and lift the block with enableItems.
 * disabledGroups is the shared state: each change redraws that group's rows, and
 * onBindCheckChildViewHolder reads it to decide which rows stay enabled. The hint comes from
 * AddonGroupInfoProvider plus localizedStrings, so a group type that doesn't implement the
 * interface never shows limits. Price text uses the adapter's context, or the row's own context
 * when that is null.
 */
package com.brilatix.orderahead.modules.menuitem.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.TextView
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.utils.extensions.toLocalePrice
import com.thoughtbot.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

/**
 * Addon groups with their addons as checkable rows. Every group starts expanded, so all choices
 * are visible on the item screen. A disabled group keeps its checked rows enabled (they can still
 * be unchecked) and blocks the others.
 */
class AddonsAdapter(
    private val context: Context?,
    groups: List<CheckedExpandableGroup>,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : CheckableChildRecyclerViewAdapter<AddonsAdapter.AddonGroupViewHolder, AddonsAdapter.AddonViewHolder>(groups) {

    /**
     * Holds the groups whose unchecked rows are blocked. A group is in it at most once, and
     * removing it unblocks those rows.
     */
    private val disabledGroups = mutableSetOf<CheckedExpandableGroup>()

    init {
        // toggleGroup flips a group's expanded state. Groups start collapsed, so one call each
        // opens them all, and a second call for a group would close it again.
        groups.forEach { toggleGroup(it) }
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): AddonGroupViewHolder =
        AddonGroupViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_addon_group, parent, false))

    override fun onBindGroupViewHolder(holder: AddonGroupViewHolder, flatPosition: Int, group: ExpandableGroup<*>) {
        holder.title.text = group.title
        // A null or blank hint hides the subtitle. For example, a group with no limits and no
        // Order_Ahead_Choose_Any string shows no subtitle. Visibility is set on every bind because
        // holders are recycled.
        val hint = getSelectionHint(group)
        holder.subtitle.text = hint
        holder.subtitle.setVisible(!hint.isNullOrBlank())
        // Fonts and the title color are applied on every bind, since a recycled holder may come
        // from any group.
        fontsProvider.bodyFont.applyToViews(holder.title, holder.subtitle)
        colorsProvider.defaultTextColor.setColorToViews(holder.title)
    }

    override fun onCreateCheckChildViewHolder(parent: ViewGroup, viewType: Int): AddonViewHolder =
        AddonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_addon, parent, false))

    override fun onBindCheckChildViewHolder(
        holder: AddonViewHolder,
        flatPosition: Int,
        group: CheckedExpandableGroup,
        childIndex: Int
    ) {
        // Children must be Addon, as in AddonGroup and AddonGroupMultiCheck; any other item type
        // throws ClassCastException here.
        val addon = group.items[childIndex] as Addon
        holder.name.text = addon.addonEntity.displayInfo?.title
        // A missing price counts as 0. A price of 0 or less leaves the text null, which also
        // clears a recycled row's old price.
        val price = addon.addonEntity.price ?: 0
        // Free addons show no price.
        holder.price.text = (context ?: holder.itemView.context).takeIf { price > 0 }?.let { price.toLocalePrice(it) }
        // For example, a disabled group with rows 0 and 2 checked keeps those two enabled so they
        // can be unchecked, and blocks row 1. A group that isn't disabled enables every row.
        val isEnabled = group !in disabledGroups || group.isChildChecked(childIndex)
        // The row, checkbox and price are all set each time, so a recycled row never keeps another
        // row's enabled state.
        holder.itemView.isEnabled = isEnabled
        holder.name.isEnabled = isEnabled
        holder.price.isEnabled = isEnabled
        fontsProvider.bodyFont.applyToViews(holder.name, holder.price)
        if (isEnabled) {
            colorsProvider.defaultTextColor.setColorToViews(holder.name, holder.price)
        }
    }

    /**
     * Blocks the rows of the group that are not checked; the group's max is reached.
     */
    fun disableItems(group: CheckedExpandableGroup) {
        // add returns false when the group is already disabled, so a repeated call causes no
        // redraw.
        if (disabledGroups.add(group)) {
            notifyGroupChanged(group)
        }
    }

    fun enableItems(group: CheckedExpandableGroup) {
        // remove returns false for a group that wasn't disabled, so only a real change redraws the
        // rows.
        if (disabledGroups.remove(group)) {
            notifyGroupChanged(group)
        }
    }

    private fun notifyGroupChanged(group: CheckedExpandableGroup) {
        // The notify call takes a position, so the group is looked up in this adapter's own list.
        val groupIndex = groups.indexOf(group)
        // A group of the other list (required or optional) is not in this adapter.
        if (groupIndex >= 0) {
            // Rebinds the group's child rows, so onBindCheckChildViewHolder works out each row's
            // enabled state again.
            notifyGroupChildrenChanged(groupIndex)
        }
    }

    /**
     * Returns the first case that matches. An AddonGroup always gets Order_Ahead_Choose_One. Min 1
     * with max 3 gives menu_choose then 1-3, and min 2 with no max gives menu_choose_at_least then
     * 2. A min of null with max 4 gives menu_choose_up_to then 4, and no limits give
     * Order_Ahead_Choose_Any. A missing string leaves only the numbers after trim, such as 1-3.
     */
    private fun getSelectionHint(group: ExpandableGroup<*>): String? {
        val maxSelections = (group as? AddonGroupInfoProvider)?.getMaxSelectionsCount()
        val minSelections = (group as? AddonGroupInfoProvider)?.getMinSelectionsCount()
        return when {
            group is AddonGroup -> localizedStrings?.get("Order_Ahead_Choose_One")
            // A min of 0 counts as no minimum, so min 0 with max 2 falls through to the up-to
            // case.
            minSelections != null && minSelections > 0 && maxSelections != null ->
                "${localizedStrings?.get("menu_choose") ?: ""} $minSelections-$maxSelections".trim()
            minSelections != null && minSelections > 0 ->
                "${localizedStrings?.get("menu_choose_at_least") ?: ""} $minSelections".trim()
            maxSelections != null -> "${localizedStrings?.get("menu_choose_up_to") ?: ""} $maxSelections".trim()
            else -> localizedStrings?.get("Order_Ahead_Choose_Any")
        }
    }

    /**
     * Header row holding the group title and its selection hint.
     */
    class AddonGroupViewHolder(itemView: View) : GroupViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.addon_group_title)
        val subtitle: TextView = itemView.findViewById(R.id.addon_group_subtitle)
    }

    class AddonViewHolder(itemView: View) : CheckableChildViewHolder(itemView) {
        /**
         * The name is shown on the CheckBox itself, so tapping the name toggles the check.
         */
        val name: CheckBox = itemView.findViewById(R.id.addon_check)
        val price: TextView = itemView.findViewById(R.id.addon_price)

        /**
         * The library checks and unchecks the row through this Checkable, so the CheckBox mirrors
         * the group's checked state.
         */
        override fun getCheckable(): Checkable = name
    }
}
