/*
 * Turns notification entities into NotificationViewHolder rows and sorts each submitted list
 * newest first by createdAt before passing it to the diffing base adapter. Clicking a row calls
 * onClick with the item and a map from its title, date and type views to their transition names.
 * The diff callback matches rows by id and treats a row as changed only when its readAt differs.
 */
package com.brilatix.modules.notifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.databinding.ItemNotificationBinding
import com.brilatix.entities.notification.NotificationsEntity

class NotificationsAdapter(private val onClick: (NotificationsEntity, Map<View, String>) -> Unit,
                           private val primaryColor: Int,
                           private val fontsProvider: FontsProvider,
                           private val colorsProvider: ColorsProvider) :
    BaseAdapter<NotificationsEntity>(NOTIFICATION_DIFF) {

    override fun submitList(list: MutableList<NotificationsEntity>?) {
        // Newest notifications first
        super.submitList(list?.sortedWith { o1, o2 ->
            val firstDate = o1.createdAt?.parseDate("yyyy-MM-dd HH:mm:ss")
            // The comparator compares o2 against o1, which puts later dates first. If o1's date is
            // missing or unparsable, the pair compares as equal, and the same happens when o2's
            // date is missing or unparsable.
            if (firstDate == null) 0 else o2.createdAt?.parseDate("yyyy-MM-dd HH:mm:ss") ?.compareTo(firstDate) ?: 0 })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder(
                ItemNotificationBinding.inflate( LayoutInflater.from(parent.context),
                        parent,
                        false), primaryColor, this.fontsProvider, this.colorsProvider)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<NotificationsEntity>, position: Int) {
        // The base adapter binds the holder first. The click listener is then set again on every
        // bind, so it always captures the item now at this position.
        super.onBindViewHolder(holder, position)
        getItem(position)?.let { item ->
            holder.itemView.setOnClickListener {
                // This cast holds because onCreateViewHolder only ever creates
                // NotificationViewHolder instances.
                val binding = (holder as NotificationViewHolder).binding
                onClick(item,
                        mapOf(
                                binding.notificationTitle.toTransitionPair(),
                                binding.date.toTransitionPair(),
                                binding.type.toTransitionPair())
                )
            }
        }
    }

    companion object {
        private val NOTIFICATION_DIFF = object : DiffUtil.ItemCallback<NotificationsEntity>() {
            override fun areItemsTheSame(
                oldItem: NotificationsEntity,
                newItem: NotificationsEntity
            ) = oldItem.id == newItem.id

            // Only readAt is compared, so changes to other fields of an item with the same id do
            // not rebind its row.
            override fun areContentsTheSame(
                oldItem: NotificationsEntity,
                newItem: NotificationsEntity
            ) = oldItem.readAt == newItem.readAt
        }
    }
}
