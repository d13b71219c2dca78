// Stand-in for the Rallaro access SDK (co.rallaro.sdk), which no package registry serves. Only the
// members this app calls; its sign-in and card server and its BLE readers cannot be reached from it.
package co.rallaro.sdk.util;

import android.content.Context;

/** The SDK's own preferences file. */
public final class SharedPreferencesUtil {
    public static final String PREFERENCES_NAME = "co.rallaro.sdk.preferences";

    private SharedPreferencesUtil() {
    }

    /** Removes everything the SDK stored in its preferences. */
    public static void removeAppSharedPreferences(Context context) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
