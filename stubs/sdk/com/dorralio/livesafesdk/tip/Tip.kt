// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.tip

import java.io.Serializable
import java.util.Date

/** A tip (report) the user made; id is its number on this device. */
data class Tip(
    val type: TipType,
    val description: String,
    val dateCreated: Date,
    val id: Int = 0
) : Serializable
