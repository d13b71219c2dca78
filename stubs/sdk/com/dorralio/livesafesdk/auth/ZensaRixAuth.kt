// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.auth

/** The SDK key and secret the app was given. */
data class ZensaRixAuth(val key: String, val secretKey: String) {
    val isComplete: Boolean
        get() = key.isNotBlank() && secretKey.isNotBlank()
}
