// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.ble.dallanex;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/** Handles a scanned Dallanex reader: it is reported to the UI as the reader in range. */
public class KSBLEDeviceDallanexProcessor {
    public void process(KSBLEDevice device) {
        if (device == null) {
            return;
        }
        KSBLEServiceEngine engine = KSBLEServiceEngine.getInstance();
        engine.reportReaderProcessUpdate(KSBLEServiceEngine.toReaderModel(device));
    }
}
