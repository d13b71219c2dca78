/*
 * Generic row holder contract; BaseAdapter calls bindView with the item at the row's position.
 */
package com.brilatix.core.modules.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder that fills its views from one list item.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindView(item: T)
}
