// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.utils

import android.util.Log

/** Records SDK analytics events in the log. */
object AnalyticsUtils {
    private const val TAG = "ZensaRixAnalytics"

    @JvmStatic
    fun trackEvent(context: Any?, category: String, action: String, label: String) {
        Log.d(TAG, "$category / $action / $label")
    }
}
