// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.tip

import java.io.Serializable

/** A kind of tip (report); value is its id, icon an image URL ("" when it has none). */
data class TipType(
    val name: String,
    val icon: String,
    val value: Int
) : Serializable
