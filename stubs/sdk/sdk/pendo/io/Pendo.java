// Stand-in for the Pendo Android SDK (sdk.pendo.io), which no public registry serves. Only the
// members this app calls. There is no guide or analytics backend here: a session is only kept in
// memory and written to logcat.
package sdk.pendo.io;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Pendo {
    private static final String TAG = "Pendo";

    private static String visitorId;
    private static String accountId;
    private static Map<String, Object> visitorData = Collections.emptyMap();
    private static Map<String, Object> accountData = Collections.emptyMap();

    private Pendo() {
    }

    /**
     * Starts a session for the visitor; a null or empty visitor id makes it anonymous.
     */
    public static synchronized void startSession(String visitorId, String accountId,
            Map<String, Object> visitorData, Map<String, Object> accountData) {
        Pendo.visitorId = visitorId;
        Pendo.accountId = accountId;
        Pendo.visitorData = visitorData != null ? new HashMap<>(visitorData) : Collections.<String, Object>emptyMap();
        Pendo.accountData = accountData != null ? new HashMap<>(accountData) : Collections.<String, Object>emptyMap();
        Log.d(TAG, "session started for " + (visitorId == null || visitorId.isEmpty() ? "anonymous visitor" : "visitor"));
    }

    public static synchronized String getVisitorId() {
        return visitorId;
    }

    public static synchronized String getAccountId() {
        return accountId;
    }
}
