/*
 * Exercises the app's push service directly. A new token must be posted to the backend's userinfo
 * device tokens, and an incoming message must become a notification on the general channel unless
 * it belongs to the marketing SDK. The service is built with Robolectric and its callbacks are
 * called by hand. Notifications are read through the shadow NotificationManager.
 */
package com.brilatix.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.brilatix.R
import com.brilatix.modules.main.SignedIn
import com.brilatix.modules.main.list
import com.brilatix.testing.waitUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CloudMessagingServiceTest {

    /**
     * Wraps the string pairs in the Bundle a RemoteMessage is built from, so each test message
     * carries exactly the keys given.
     */
    private fun message(vararg pairs: Pair<String, String>) = RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun aNewTokenIsSentToTheBackendAndAPushIsShownOnTheAppsChannel() {
        val app = SignedIn.jane()
        val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()
        service.onNewToken("push-token-1")
        // The token reaches the backend asynchronously, so the test polls before reading it.
        waitUntil { SignedIn.backend.list("userinfo", "device_tokens").any { it.asJsonObject.get("device_token").asString == "push-token-1" } }
        val sent = SignedIn.backend.list("userinfo", "device_tokens").map { it.asJsonObject }.single { it.get("device_token").asString == "push-token-1" }
        // The app uuid checked here equals the ANDROID_ID that TestBackend.fresh set on the
        // device.
        assertEquals(listOf("1", "android", "0123456789abcdef"), listOf("user_id", "platform", "app_uuid").map { sent.get(it).asString })

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notifications = shadowOf(manager)
        // A push of the marketing SDK is left to that SDK.
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Campaign", "_ab" to "true"))
        // Nothing was posted for the campaign message, so the notification checked next is the
        // app's own.
        assertEquals(0, notifications.allNotifications.size)

        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Lobby closed", "gcm.n.body" to "Use the east entrance"))
        // Looked up by the id the service posts under; if nothing was posted the result is null
        // and the checks below fail.
        val shown = notifications.getNotification(R.id.firebase_notification)
        assertEquals("general_notifications", shown.channelId)
        assertEquals("Lobby closed", shadowOf(shown).contentTitle.toString())
        assertEquals("Use the east entrance", shadowOf(shown).contentText.toString())
        assertEquals("General notifications", manager.getNotificationChannel("general_notifications").name.toString())
    }
}
