// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.ble.util;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

import java.util.List;

public final class KSBLEServiceHelper {
    private KSBLEServiceHelper() {
    }

    /** The reader with the strongest signal, or null for an empty list. */
    public static KSBLEDevice selectReaderInfoFromList(List<KSBLEDevice> readers) {
        KSBLEDevice best = null;
        if (readers == null) {
            return null;
        }
        for (KSBLEDevice reader : readers) {
            if (reader != null && (best == null || reader.getRssi() > best.getRssi())) {
                best = reader;
            }
        }
        return best;
    }
}
