/*
 * Each notification kind carries the drawable shown beside it, so adding a kind means naming its
 * icon in the constructor.
 */
package com.brilatix.entities.notification

import androidx.annotation.DrawableRes

import com.brilatix.R

/**
 * Kind of a notification as shown in the list, with its icon.
 */
enum class NotificationType(@DrawableRes val iconResId: Int) {
    ANNOUNCEMENT(R.drawable.ic_notification_type_announcement),
    REWARD(R.drawable.ic_notification_type_reward),
    EVENT(R.drawable.ic_notification_type_event)
}
