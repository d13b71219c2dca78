// Stand-in for the Embrace Android SDK (io.embrace.android.embracesdk), which this build does not
// get from a registry. Only the members this app calls; it only writes to logcat.
package io.embrace.android.embracesdk;

import android.view.View;

/** Hooks called from instrumented view code. */
public final class ViewSwazzledHooks {
    private ViewSwazzledHooks() {
    }

    public static final class OnClickListener {
        private OnClickListener() {
        }

        /** Called before a click listener runs; records the tap. */
        public static void _preOnClick(View.OnClickListener listener, View view) {
            Embrace.getInstance().logBreadcrumb("tap " + (view != null ? view.getClass().getSimpleName() : "null"));
        }
    }
}
