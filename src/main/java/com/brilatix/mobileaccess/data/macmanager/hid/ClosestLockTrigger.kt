/*
 * Extends the Origo opening trigger so a reader opens only when asked, and turns the stream of
 * in-range reader lists into a single in-range flag for a listener.
 */
package com.brilatix.mobileaccess.data.macmanager.hid

import com.hid.origo.api.ble.OrigoOpeningTrigger
import com.hid.origo.api.ble.OrigoOpeningType
import com.hid.origo.api.ble.OrigoReader

/**
 * Opening trigger that opens the closest reader on demand (the card tap) and reports whether any
 * reader is in range. It is attached to the scan while HidController scans.
 */
class ClosestLockTrigger(private val lockInRangeListener: LockInRangeListener) : OrigoOpeningTrigger() {

    interface LockInRangeListener {
        fun onLockInRange(lockInRange: Boolean)
    }

    /**
     * Starts false, so a first empty list reports nothing and a first non-empty list reports true.
     */
    private var lockInRange = false

    /**
     * Opens the reader with the strongest signal. Returns false when no reader is in range; throws
     * IllegalStateException when no scan is running.
     */
    fun openClosestReader(): Boolean {
        if (!isScanning()) {
            throw IllegalStateException("Trying to open a reader when not scanning")
        }
        // Largest RSSI wins; RSSI is negative dBm, so -50 beats -70.
        val closestReader: OrigoReader = readersInRange.maxByOrNull { it.rssi } ?: return false
        return openReader(closestReader, OrigoOpeningType.APPLICATION_SPECIFIC)
    }

    /**
     * Tells the listener only when being in range changes, not on every scan update.
     */
    override fun onReadersInRangeChanged(readersInRange: List<OrigoReader>) {
        val inRange = readersInRange.isNotEmpty()
        // Lists of 2 then 3 readers give one true, not two.
        if (inRange != lockInRange) {
            lockInRange = inRange
            lockInRangeListener.onLockInRange(inRange)
        }
    }
}
