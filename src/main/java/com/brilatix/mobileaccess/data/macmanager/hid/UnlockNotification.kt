/*
 * Builds the notification that keeps HID foreground scanning running. On API 26 and later it first
 * registers a low-importance channel. It then attaches a stop action whose broadcast matches the
 * close-scan filter that HidController registers, so tapping the action stops scanning. The
 * notification is hidden from the lock screen and alerts only once.
 */
package com.brilatix.mobileaccess.data.macmanager.hid

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.brilatix.mobileaccess.R
import java.util.Objects

/**
 * This class handles all notification creation, including creating the notification channel,
 * creating the notification builder, and returning the notification.
 */
internal object UnlockNotification {
    private const val CHANNEL_ID = "hid_unlock"

    /**
     * Must equal the action string in HidController's IntentFilter, or the stop button reaches no
     * receiver.
     */
    const val ACTION_CLOSE_SCAN = "hid-close-scan-action"

    fun create(context: Context): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context)
        }

        // A fixed request code of 0 with FLAG_UPDATE_CURRENT means every call reuses one
        // PendingIntent. FLAG_IMMUTABLE satisfies the explicit mutability flag that Android 12 and
        // later require.
        val closeIntent = PendingIntent.getBroadcast(
            context, 0,
            Intent(ACTION_CLOSE_SCAN), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return notificationBuilder(context)
            .setContentTitle(context.getString(R.string.unlock_notification_title))
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .setBigContentTitle(context.getString(R.string.unlock_notification_title))
            )
            .setOnlyAlertOnce(true)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)
            .addAction(
                R.drawable.ic_notification,
                context.getString(R.string.notification_ble_service_action_stop_service),
                closeIntent
            )
            .build()
    }

    /**
     * Runs on every create call; registering an id that already exists does not add a second
     * channel.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(context: Context) {
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.notification_channel_name_informative),
            NotificationManager.IMPORTANCE_LOW
        )

        // requireNonNull throws NullPointerException if the notification service cannot be
        // obtained.
        Objects.requireNonNull(context.getSystemService(NotificationManager::class.java)).createNotificationChannel(
            channel
        )
    }

    /**
     * Sets the channel id, accent colour and small icon that every notification built here shares.
     */
    private fun notificationBuilder(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setSmallIcon(R.drawable.ic_notification)
    }
}
