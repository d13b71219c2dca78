/*
 * Shows menu items as list rows, creating a MenuItemViewHolder for each row and passing a tapped
 * row's item to the onClick callback. Updates are diffed with MENU_ITEM_DIFF, handed to
 * BaseAdapter, so only rows whose items changed are rebound.
 */
package com.brilatix.orderahead.modules.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.orderahead.databinding.ItemMenuItemBinding
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity

open class MenuItemAdapter(
    private val onClick: (MenuItemEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<MenuItemEntity>(MENU_ITEM_DIFF) {

    companion object {
        private val MENU_ITEM_DIFF = object : DiffUtil.ItemCallback<MenuItemEntity>() {
            // Rows are matched by id, so an item edited in place counts as the same row with new
            // contents rather than a removal plus an insertion.
            override fun areItemsTheSame(oldItem: MenuItemEntity, newItem: MenuItemEntity): Boolean =
                oldItem.id == newItem.id

            // Title and description1 are compared along with the whole item, so a change to the
            // price or image alone is also seen as a content change and that row is rebound.
            override fun areContentsTheSame(oldItem: MenuItemEntity, newItem: MenuItemEntity): Boolean =
                oldItem.displayInfo?.title == newItem.displayInfo?.title &&
                    oldItem.displayInfo?.description1 == newItem.displayInfo?.description1 &&
                    oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MenuItemViewHolder {
        val binding = ItemMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemViewHolder(binding, fontsProvider, colorsProvider)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MenuItemEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val item = getItem(position)
        // The listener is set on every bind and captures the item at this position. A recycled
        // holder therefore drops the previous row's listener, and a tap reports the item now
        // shown.
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
