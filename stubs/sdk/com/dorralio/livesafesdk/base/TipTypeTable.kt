// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.base

import android.content.Context
import com.dorralio.livesafesdk.tip.TipType

/**
 * Tip types by id, kept in memory. The service's lists of tip types cannot be fetched, so the
 * table starts with a few general kinds of report and the two kinds that record calls; any other
 * id gets a type named by its id.
 */
class TipTypeTable private constructor() {

    private val types = LinkedHashMap<Int, TipType>()

    init {
        listOf(
            TipType("Suspicious activity", "", 1),
            TipType("Safety concern", "", 2),
            TipType("Harassment", "", 3),
            TipType("Theft", "", 4),
            TipType("Facilities issue", "", 5),
            TipType("Other", "", 6),
            TipType("Emergency call", "", EMERGENCY_CALL),
            TipType("Security call", "", SECURITY_CALL)
        ).forEach { types[it.value] = it }
    }

    @Synchronized
    fun get(id: Int): TipType = types.getOrPut(id) { TipType(id.toString(), "", id) }

    /** The types a user reports with a tip of their own; the call types are made by calls only. */
    @Synchronized
    fun reportable(): List<TipType> = types.values.filter { it.value != EMERGENCY_CALL && it.value != SECURITY_CALL }

    companion object {
        private const val EMERGENCY_CALL = 13
        private const val SECURITY_CALL = 14

        private val table = TipTypeTable()

        @JvmStatic
        fun init(context: Context): TipTypeTable = table
    }
}
