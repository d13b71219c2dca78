/*
 * Receives Firebase Cloud Messaging events: each new registration token is posted to the user-info
 * repository along with the device's ANDROID_ID. Incoming messages that are not Braze pushes and
 * carry a notification payload are shown as a local notification. Dependencies are injected in
 * onCreate, so both lateinit fields are set before any callback runs. showNotification creates the
 * channel before posting.
 */
package com.brilatix.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.appboy.AppboyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.DeviceTokensResponseEntity
import com.brilatix.services.UserInfoRepository

import javax.inject.Inject

import timber.log.Timber

class CloudMessagingService : AppboyFirebaseMessagingService() {

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    /**
     * Injection runs before super.onCreate and before any callback; touching notificationManager
     * or userInfoRepository earlier throws UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        (application as HqoApplication).component.inject(this)

        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        sendNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Braze pushes are shown by the superclass
        if (!AppboyFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
            // Data-only messages have no notification part, so nothing is shown for them.
            remoteMessage.notification?.let {
                showNotification(it)
            }
        }
    }

    private fun showNotification(notification: RemoteMessage.Notification) {
        // This channel id must match the one registered in createNotificationChannel, or on
        // Android O and later the notification is not displayed.
        val builder = NotificationCompat.Builder(this, resources.getString(R.string.firebase_notifications_channel_id))
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle(notification.title)
            .setContentText(notification.body)

        createNotificationChannel()
        with(NotificationManagerCompat.from(this)) {
            // One fixed id is used for every message, so each new notification replaces the
            // previous one instead of stacking.
            notify(
                R.id.firebase_notification,
                builder.build()
            )
        }
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26; on older versions the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    resources.getString(R.string.firebase_notifications_channel_id),
                    resources.getString(R.string.firebase_notifications_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
    }

    private fun sendNewToken(token: String) {
        val entity = DeviceTokensRequestEntity(
            deviceToken = token,
            appUuid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        )

        // Both outcomes are only logged, and a failed send is not retried here.
        userInfoRepository
            .sendDeviceTokens(entity)
            .subscribe(Companion::onDeviceTokensSent, Companion::onDeviceTokensError)
    }

    companion object {
        private fun onDeviceTokensSent(entity: DeviceTokensResponseEntity) {
            Timber.d("The token has been sent")
        }

        private fun onDeviceTokensError(e: Throwable) {
            Timber.e(e, "Unable to send device tokens")
        }
    }
}
