// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.base

/** The user registered with the SDK on this device. */
data class ZensaRixUser(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: Fone
)
