// Stand-in for the HID Origo mobile keys SDK (com.hid.origo), which no package registry serves.
// Only the members this app calls; no reader or key server can be reached from it.
package com.hid.origo.api.ble;

import com.hid.origo.api.OrigoReaderConnectionController;

import java.util.Collections;
import java.util.List;

/**
 * Decides when to open a reader during a scan. A trigger is attached to the reader connection
 * controller while a scan runs (through the scan configuration's root trigger).
 * Subclasses use isScanning, getReadersInRange and openReader, and may override
 * onReadersInRangeChanged.
 */
public abstract class OrigoOpeningTrigger {
    private OrigoReaderConnectionController controller;

    /** Called by the SDK when a scan using this trigger starts. */
    public void attach(OrigoReaderConnectionController controller) {
        this.controller = controller;
    }

    /** Called by the SDK when the scan stops or the trigger is removed. */
    public void detach() {
        this.controller = null;
    }

    protected boolean isScanning() {
        return controller != null && controller.isScanning();
    }

    /** Readers seen by the running scan, strongest signal first; empty when not scanning. */
    protected List<OrigoReader> getReadersInRange() {
        if (controller == null) {
            return Collections.emptyList();
        }
        return controller.getReadersInRange();
    }

    /**
     * Asks the SDK to open the reader. Returns false when it is not in range; throws
     * IllegalStateException when no scan is running.
     */
    protected boolean openReader(OrigoReader reader, OrigoOpeningType openingType) {
        if (!isScanning()) {
            throw new IllegalStateException("Trying to open a reader when not scanning");
        }
        return controller.openReader(reader, openingType);
    }

    /** Called when the set of readers in range changes. */
    protected void onReadersInRangeChanged(List<OrigoReader> readersInRange) {
    }
}
