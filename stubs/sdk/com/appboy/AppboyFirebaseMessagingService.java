// Stand-in for the Braze (formerly Appboy) Android SDK (com.appboy), which this build does not get
// from a registry. Only the members this app calls; user data is kept in memory and sent nowhere.
package com.appboy;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Messaging service that claims the SDK's own pushes (data key "_ab" = "true"). This stand-in
 * registers no push token with any campaign service, so it shows nothing itself.
 */
public class AppboyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String SDK_PUSH_KEY = "_ab";

    public static boolean isBrazePushNotification(RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            return false;
        }
        Map<String, String> data = remoteMessage.getData();
        return data != null && "true".equals(data.get(SDK_PUSH_KEY));
    }
}
