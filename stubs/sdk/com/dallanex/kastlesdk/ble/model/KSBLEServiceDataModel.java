// Stand-in for the Dallanex door-reader SDK (com.dallanex.kastlesdk), which no package registry
// serves. Only the members this app calls; its service and door readers cannot be reached from it.
package com.dallanex.kastlesdk.ble.model;

import java.util.ArrayList;

/** Scan records and counters shared by the reader process. Nothing is scanned in this stand-in. */
public class KSBLEServiceDataModel {
    private static KSBLEServiceDataModel instance;

    private final ArrayList<KSBLEDevice> scannedReaderInfoList = new ArrayList<>();
    private int scanRecordUnavailableCounter = 0;

    private KSBLEServiceDataModel() {
    }

    public static synchronized KSBLEServiceDataModel getInstance() {
        if (instance == null) {
            instance = new KSBLEServiceDataModel();
        }
        return instance;
    }

    /** A copy of the scan records; with clear, the stored records are dropped after reading. */
    public synchronized ArrayList<KSBLEDevice> getScannedReaderInfoList(boolean clear) {
        ArrayList<KSBLEDevice> copy = new ArrayList<>(scannedReaderInfoList);
        if (clear) {
            scannedReaderInfoList.clear();
        }
        return copy;
    }

    public synchronized int getScanRecordUnavailableCounter() {
        return scanRecordUnavailableCounter;
    }

    public synchronized void setScanRecordUnavailableCounter(int counter) {
        scanRecordUnavailableCounter = counter;
    }

    public synchronized void increaseScanRecordUnavailableCounter() {
        scanRecordUnavailableCounter++;
    }
}
