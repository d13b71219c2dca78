// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.base

import com.dorralio.livesafesdk.tip.TipType

/** The organization the user reports to, with the tip types it accepts. */
class ZensaRixOrganization(
    val id: Int?,
    val tipTypes: List<TipType>
)
