// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.sidekick

/** Body of a sidekick deeplink request. */
data class SidekickRequest(
    val userId: Int,
    val organizationId: Int?,
    val feature: String,
    val isAppInstalled: Boolean
)
