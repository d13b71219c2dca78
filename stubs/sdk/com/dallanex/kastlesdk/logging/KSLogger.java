// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.logging;

import android.util.Log;

/** Logs to logcat. */
public final class KSLogger {
    private KSLogger() {
    }

    public static void i(Class<?> source, String tag, String message) {
        Log.i(tag, message);
    }
}
