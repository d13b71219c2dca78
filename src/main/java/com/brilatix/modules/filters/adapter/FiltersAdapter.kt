/*
 * Adapts a list of checkable expandable groups to a RecyclerView, with one header row per group
 * and one checkable row per option. The base adapter maps flat positions to groups and child
 * indexes, then calls these create and bind methods. This class inflates the two row layouts and
 * hands the shared font and color providers to each holder.
 */
package com.brilatix.modules.filters.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemFilterItemBinding
import com.brilatix.databinding.ItemFilterOptionBinding
import com.thoughtbot.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class FiltersAdapter(private val context: Context?,
                     items: List<CheckedExpandableGroup>,
                     private val fontsProvider: FontsProvider,
                     private val colorsProvider: ColorsProvider
) :
    CheckableChildRecyclerViewAdapter<FilterItemViewHolder, FilterOptionViewHolder>(items) {

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): FilterItemViewHolder {
        // LayoutInflater.from needs a non-null context, so rows can only be created once one is
        // given. attachToRoot is false because RecyclerView adds the view itself.
        val binding = ItemFilterItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FilterItemViewHolder(binding, fontsProvider, colorsProvider)
    }

    override fun onBindGroupViewHolder(holder: FilterItemViewHolder?,
                                       flatPosition: Int,
                                       group: ExpandableGroup<*>?) {
        // The cast assumes every group is a FilterItem. Any other group, or null, throws here.
        holder?.setTitle(group as FilterItem)
    }

    override fun onCreateCheckChildViewHolder(parent: ViewGroup?, viewType: Int): FilterOptionViewHolder {
        val binding = ItemFilterOptionBinding.inflate(LayoutInflater.from(context), parent, false)
        return FilterOptionViewHolder(binding, fontsProvider, colorsProvider)
    }

    override fun onBindCheckChildViewHolder(holder: FilterOptionViewHolder?,
                                            flatPosition: Int,
                                            group: CheckedExpandableGroup?,
                                            childIndex: Int) {
        // childIndex picks the option within its group, so childIndex 2 binds the third
        // FilterOption. If the group is not a FilterItem, the chain yields null and the final cast
        // throws.
        holder?.bind((group as? FilterItem)?.items?.get(childIndex) as FilterOption)
    }
}
