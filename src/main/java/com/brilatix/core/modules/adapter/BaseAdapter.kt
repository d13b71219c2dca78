/*
 * Base for RecyclerView list adapters: subclasses create the holders, and binding hands the item
 * at each position to the holder's bindView.
 */
package com.brilatix.core.modules.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * List adapter whose rows are [BaseViewHolder]s; the diff callback decides which rows change when
 * a new list is submitted.
 */
abstract class BaseAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<T>>(diffCallback) {

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // getItem reads from the list most recently submitted and diffed by ListAdapter.
        holder.bindView(getItem(position))
    }
}
