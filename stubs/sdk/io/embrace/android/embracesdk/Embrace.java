// Stand-in for the Embrace Android SDK (io.embrace.android.embracesdk), which this build does not
// get from a registry. Only the members this app calls; it only writes to logcat.
package io.embrace.android.embracesdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Process-wide client: logs, session properties and user identity go to logcat only. */
public final class Embrace {
    private static final String TAG = "Embrace";
    private static final Embrace INSTANCE = new Embrace();

    private boolean started = false;

    private Embrace() {
    }

    public static Embrace getInstance() {
        return INSTANCE;
    }

    /**
     * Only marks the client as started; the context is ignored and nothing is captured or sent.
     * The Embrace SDK's start, by contrast, begins recording sessions.
     */
    public void start(Context context) {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public void endAppStartup() {
        Log.d(TAG, "app startup ended");
    }

    public void setUserIdentifier(String userId) {
        Log.d(TAG, "user identifier set");
    }

    public void setUserEmail(String email) {
        Log.d(TAG, "user email set");
    }

    public void setUsername(String username) {
        Log.d(TAG, "username set");
    }

    public boolean addSessionProperty(String key, String value, boolean permanent) {
        Log.d(TAG, "session property " + key + "=" + value);
        return true;
    }

    public void logBreadcrumb(String message) {
        Log.d(TAG, message);
    }

    public void logInfo(String message) {
        Log.i(TAG, message);
    }

    public void logInfo(String message, Map<String, ?> properties) {
        Log.i(TAG, message + (properties != null ? " " + properties : ""));
    }

    public void logWarning(String message) {
        Log.w(TAG, message);
    }

    public void logWarning(String message, Map<String, ?> properties) {
        Log.w(TAG, message + (properties != null ? " " + properties : ""));
    }

    public void logError(String message) {
        Log.e(TAG, message);
    }

    public void logError(String message, Map<String, ?> properties) {
        Log.e(TAG, message + (properties != null ? " " + properties : ""));
    }

    public void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public void logError(Throwable throwable, Map<String, ?> properties) {
        Log.e(TAG, throwable + (properties != null ? " " + properties : ""), throwable);
    }
}
