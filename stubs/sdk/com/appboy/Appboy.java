// Stand-in for the Braze (formerly Appboy) Android SDK (com.appboy), which this build does not get
// from a registry. Only the members this app calls; user data is kept in memory and sent nowhere.
package com.appboy;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Process-wide client; holds the profile of every user changed to, and the current one. */
public class Appboy {
    private static Appboy instance;

    private final Map<String, AppboyUser> users = new HashMap<>();
    private AppboyUser currentUser;

    private Appboy() {
    }

    /**
     * The context is ignored here; Braze uses it to set itself up.
     */
    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    /** Makes the user with this id the current one. */
    public synchronized void changeUser(String userId) {
        if (userId == null) {
            return;
        }
        AppboyUser user = users.get(userId);
        if (user == null) {
            user = new AppboyUser(userId);
            users.put(userId, user);
        }
        currentUser = user;
    }

    /** Null until changeUser is called. */
    public synchronized AppboyUser getCurrentUser() {
        // Braze instead returns an anonymous user before changeUser.
        return currentUser;
    }
}
