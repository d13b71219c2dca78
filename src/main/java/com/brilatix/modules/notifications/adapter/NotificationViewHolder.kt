/*
 * Renders one notification row: bindView fills in the title, a formatted creation date, the
 * upper-cased type label, an icon picked by type and an unread badge, then styles the row by read
 * state. A notification counts as unread when readAt is null or blank. That test controls whether
 * the badge shows, the colour of the type label and the font of the type and title. Transition
 * names built from the item id are set first, so the views the adapter hands to the click callback
 * carry names unique to this notification.
 */
package com.brilatix.modules.notifications.adapter

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatUIDate
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemNotificationBinding
import com.brilatix.entities.notification.NotificationType
import com.brilatix.entities.notification.NotificationsEntity
import java.util.Locale

class NotificationViewHolder(
    val binding: ItemNotificationBinding,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<NotificationsEntity>(binding.root) {

    /**
     * Each property here is set on every bind, so a recycled row always picks up the new item's
     * values and never keeps stale ones.
     */
    override fun bindView(item: NotificationsEntity) {
        binding.apply {
            setTransitionNames(item)

            notificationTitle.text = item.text
            // A null or blank text hides the title rather than leaving an empty line in the row.
            notificationTitle.setVisible(!item.text.isNullOrBlank())

            // createdAt must match the yyyy-MM-dd HH:mm:ss pattern; if parsing gives null, the
            // safe call leaves the date text empty.
            date.text = item.createdAt
                .parseDate("yyyy-MM-dd HH:mm:ss")
                ?.formatUIDate()

            badge.apply {
                setColorFilter(primaryColor)
                setVisible(item.readAt.isNullOrBlank())
            }

            // This is the same null-or-blank test the badge uses above, so the badge, the label
            // colour and the font all agree.
            val isUnread = item.readAt.isNullOrBlank()

            type.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    if (isUnread) R.color.action_button else R.color.default_secondary_text
                )
            )

            val font = ResourcesCompat.getFont(
                itemView.context,
                if (isUnread) R.font.roboto_medium else R.font.roboto_regular
            )
            binding.type.typeface = font
            binding.notificationTitle.typeface = font

            type.text = item.type?.uppercase(Locale.getDefault())

            // Only these two exact type strings get their own icon; any other type, including
            // null, falls back to the event icon.
            val notificationType = when (item.type) {
                "BuildingAnnouncementNotification" -> NotificationType.ANNOUNCEMENT
                "MobileAccessReadyForActivationNotification" -> NotificationType.REWARD
                else -> NotificationType.EVENT
            }
            icon.setImageResource(notificationType.iconResId)
            // The icon is tinted with SRC_IN. Here only a null readAt selects the default text
            // colour, so a blank readAt gets the secondary colour.
            icon.drawable.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    if (item.readAt == null) R.color.default_text else R.color.default_secondary_text
                ), PorterDuff.Mode.SRC_IN
            )

            // This runs after the typeface assignment above, so whatever bodyFont applies to these
            // three views is what they end up with.
            fontsProvider.bodyFont.applyToViews(
                type,
                notificationTitle,
                date
            )

            colorsProvider.defaultTextColor.setColorToViews(
                notificationTitle
            )
        }
    }

    /**
     * Each name combines a string resource with the item id, so the names stay distinct from one
     * row to the next.
     */
    private fun setTransitionNames(item: NotificationsEntity) {
        binding.apply {
            notificationTitle.transitionName =
                itemView.context.getString(R.string.transition_notification_type, item.id)
            date.transitionName =
                itemView.context.getString(R.string.transition_notification_date, item.id)
            type.transitionName =
                itemView.context.getString(R.string.transition_notification_type, item.id)
        }
    }
}
