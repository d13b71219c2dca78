// Stand-in for the ZensaRix safety SDK (com.dorralio.livesafesdk), which no package registry serves.
// Only the members this app calls; tips and reports are kept in memory, as the safety service
// cannot be reached from it.
package com.dorralio.livesafesdk.tip

/** A phone call to make, and the tip that records it when tracked. */
class EmergencyCall private constructor(
    val message: String?,
    val number: String?,
    val tipTypeId: Int?,
    val track: Boolean
) {

    class Builder {
        private var message: String? = null
        private var number: String? = null
        private var tipTypeId: Int? = null
        private var track: Boolean = false

        fun setMessage(message: String): Builder = apply { this.message = message }

        fun setNumber(number: String): Builder = apply { this.number = number }

        fun setTipTypeId(tipTypeId: Int): Builder = apply { this.tipTypeId = tipTypeId }

        fun setTrack(track: Boolean): Builder = apply { this.track = track }

        fun build(): EmergencyCall = EmergencyCall(message, number, tipTypeId, track)
    }
}
